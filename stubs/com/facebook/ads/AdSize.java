// Stand-in for the banner ad service's sizes: the ad service is not rebuilt here.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
