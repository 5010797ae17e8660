/*
 * A media3 Player listener that overrides nothing, leaving every callback at its default.
 */
package com.talrarex.magicalkylin.fragment

import androidx.media3.common.Player

class CommunityVideoDetailPlayerListener : Player.Listener {
}
