// Stand-in for com.stx.xhb.androidx.entity.LocalImageInfo of XBanner (com.github.xiaohaibin:XBanner, JitPack only,
// not served): a banner slide backed by a local drawable resource.
package com.stx.xhb.androidx.entity;

public class LocalImageInfo {

    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    public Integer getXBannerUrl() {
        return bannerRes;
    }
}
