// Stand-in for Azure Mobile Services (retired, not served): the code only names the type.
package com.microsoft.windowsazure.mobileservices.http;

public interface ServiceFilterRequest {
}
