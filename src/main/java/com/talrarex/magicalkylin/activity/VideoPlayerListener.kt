/*
 * Media3 Player.Listener that overrides no callbacks, so every event uses the interface's empty
 * defaults.
 */
package com.talrarex.magicalkylin.activity

import androidx.media3.common.Player

class VideoPlayerListener :
    Player.Listener {
}
