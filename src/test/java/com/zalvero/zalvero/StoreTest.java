/*
 * Checks StoreScreen and PromoScreen with a MainActivity created first, whose billing the stores
 * buy through. In the test host a purchase attempt gets the "Store not available" title and
 * changes nothing. Purchases are delivered by calling onProductPurchased on the library directly,
 * and a pause and resume makes the screen show or act on the result.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** StoreScreen and PromoScreen, which buy through the main library's billing. */
public class StoreTest extends AppTest {

    @Test
    public void aStorePurchaseWithoutBillingBuysNothing() {
        prefs.edit().putInt("luck", 3).putInt("coins", 4).apply();
        // The library is created first so the store has a billing owner. The purchase still fails
        // and luck stays at 3.
        Robolectric.buildActivity(MainActivity.class).setup();
        StoreScreen store = Robolectric.buildActivity(StoreScreen.class).setup().get();
        assertEquals(" 3", text(store, R.id.txtTotalProfileLuck));
        assertEquals(" 4", text(store, R.id.txtTotalProfileCoins));
        // Without the bRewardAllowed extra the video button is hidden. The next test passes that
        // extra to show it.
        assertEquals(View.GONE, store.findViewById(R.id.btnWatchVideo).getVisibility());
        clickText(store, "18 Luck");
        assertEquals("Store not available", MainActivityTest.shadowTitle());
        assertEquals(3, prefs.getInt("luck", 0));
    }

    @Test
    public void aStorePurchaseIsShownAndTheVideoAnswered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreScreen.class).putExtra("bRewardAllowed", true);
        ActivityController<StoreScreen> controller = Robolectric.buildActivity(StoreScreen.class, intent).setup();
        // A null purchase is handed straight to the library. Luck started unseeded, so after the
        // resume the screen shows exactly Global.iLuck_1.
        main.onProductPurchased(Global.SKU_buy_luck_1, null);
        controller.pause().resume();
        assertEquals(" " + Global.iLuck_1, text(controller.get(), R.id.txtTotalProfileLuck));
        clickText(controller.get(), "Watch a Video for Free Luck");
        assertEquals("video_store", prefs.getString("onResumeResponse", ""));
    }

    @Test
    public void aPremiumPurchaseIsAnsweredPremium() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<PromoScreen> controller = Robolectric.buildActivity(PromoScreen.class).setup();
        // The upgrade attempt fails, so the promo screen stays open. Only after a premium purchase
        // and a resume does it answer premium and finish.
        clickText(controller.get(), "Upgrade!");
        assertEquals("Store not available", MainActivityTest.shadowTitle());
        assertEquals(false, controller.get().isFinishing());

        main.onProductPurchased(Global.SKU_premium, null);
        controller.pause().resume();
        assertEquals("premium", prefs.getString("onResumeResponse", ""));
        assertEquals(true, controller.get().isFinishing());
    }
}
