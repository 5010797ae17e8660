/*
 * Holds a lecturer profile along with their course packages; only follow is a var, so callers can
 * change it in place.
 */
package com.talrarex.magicalkylin.bean

data class Lecturer(
    val consultantId: String,
    val content: String,
    val createTime: String,
    val desc: String,
    val followNumber: Int,
    var follow: Int,
    val id: Int,
    val lessonNumber: Int,
    val name: String,
    val online: Int,
    val organizeid: String,
    val packageList: List<CourseList.Course>,
    val phone: String,
    val photo: String,
    val platformId: Int,
    val userId: String
)
