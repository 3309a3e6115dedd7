/*
 * Holds shared product ids, the coin and luck amounts, a toast helper and two purchase checks.
 * Both checks take the billing processor from the MainActivity instance and return false while it
 * is null. Otherwise they ask it whether the relevant product ids have been bought.
 */
package com.zalvero.zalvero;

import android.content.Context;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;

public class Global {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // SKUs for products
    public static final String SKU_premium = "premium";
    public static final String SKU_premium1 = "premium1";
    public static final String SKU_premium2 = "premium2";
    public static final String SKU_premium3 = "premium3";
    public static final String SKU_remove_ads = "destroy_ads";
    public static final String SKU_buy_coins_1 = "buy_coins_1";
    public static final String SKU_buy_coins_2 = "buy_coins_2";
    public static final String SKU_buy_coins_3 = "buy_coins_3";
    public static final String SKU_library_key = "library_key";
    public static final String SKU_buy_luck_1 = "buy_luck_1";
    public static final String SKU_buy_luck_2 = "buy_luck_2";
    public static final String SKU_buy_luck_3 = "buy_luck_3";

    public static final String TAG = "com.zalvero.zalvero";
    public static final int iCoins_1 = 5;
    public static final int iCoins_2 = 18;
    public static final int iCoins_3 = 70;
    public static final int iLuck_1 = 5;
    public static final int iLuck_2 = 18;
    public static final int iLuck_3 = 75;

    // put your Google Play public key here
    public static final String BILLING_LICENSE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";

    /**
     * Any one of the four premium ids is enough; for example, owning only premium2 returns true.
     */
    public static Boolean isPremium() {
        BillingProcessor bp = MainActivity.getInstance().bp;
        if (bp == null) {
            return false;
        }
        return MainActivity.getInstance().bp.isPurchased(Global.SKU_premium) || MainActivity.getInstance().bp.isPurchased(Global.SKU_premium1) || MainActivity.getInstance().bp.isPurchased(Global.SKU_premium2) || MainActivity.getInstance().bp.isPurchased(Global.SKU_premium3);
    }

    /**
     * Only the destroy_ads id counts here, so a premium purchase alone returns false.
     */
    public static Boolean isRemoveAds() {
        if (MainActivity.getInstance().bp == null) {
            return false;
        }
        return MainActivity.getInstance().bp.isPurchased(Global.SKU_remove_ads);
    }

}
