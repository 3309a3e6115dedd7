// Stand-in for Azure Mobile Services (retired, not served): a filter a request passes through.
package com.microsoft.windowsazure.mobileservices.http;

import com.google.common.util.concurrent.ListenableFuture;

public interface ServiceFilter {
    ListenableFuture<ServiceFilterResponse> handleRequest(ServiceFilterRequest request, NextServiceFilterCallback next);
}
