// Stand-in for com.view.text.config.Type of TagTextView (com.github.ChinaLike:TagTextView, JitPack only, not
// served): what a tag shows (text after an image).
package com.view.text.config;

public enum Type {
    TEXT_IMAGE
}
