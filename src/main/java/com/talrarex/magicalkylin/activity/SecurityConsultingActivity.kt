/*
 * An empty activity subclass; it overrides nothing from AppCompatActivity.
 */
package com.talrarex.magicalkylin.activity

import androidx.appcompat.app.AppCompatActivity

class SecurityConsultingActivity : AppCompatActivity()
