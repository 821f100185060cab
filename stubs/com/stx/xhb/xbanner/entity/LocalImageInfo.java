// Stand-in for XBanner (not served): a banner item that is a drawable resource.
package com.stx.xhb.xbanner.entity;

public class LocalImageInfo {
    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    public Integer getXBannerUrl() {
        return bannerRes;
    }
}
