// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener of AndroidPicker (not served).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {

    void onLinkagePicked(Object first, Object second, Object third);
}
