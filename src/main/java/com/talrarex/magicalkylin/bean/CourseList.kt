/*
 * Immutable value types describe a paged list of courses: CourseList carries the entries with a
 * total count and page-position flags, and each nested Course holds one course's fields, including
 * its lecturers.
 */
package com.talrarex.magicalkylin.bean

/**
 * Being a data class, equality compares all five values, so two pages with the same courses but
 * different flags are unequal; total is stored separately and is never computed from list.size.
 */
data class CourseList(
    val list: List<Course>,
    val total: Int,
    val hasNextPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean
) {
    /**
     * Fields typed Any accept any non-null value, so reading them needs a cast or type check;
     * createTime is an Int with a separate String form in createTimeStr.
     */
    data class Course(
        val answerState: Any,
        val bannerImage: String,
        val beginTime: Any,
        val beginTimeStr: Any,
        val bigIcon: String,
        val buyCycle: Any,
        val category: Any,
        val categoryBanner: Any,
        val categoryId: Int,
        val consultant: Any,
        val consultantId: Int,
        val createTime: Int,
        val createTimeStr: String,
        val description: String,
        val descriptionImage: String,
        val endTime: Any,
        val endTimeStr: Any,
        val id: Int,
        val intro: String,
        val isFree: Int,
        val isrecommend: Any,
        val lecturerList: List<Lecturer>,
        val livePrice: String,
        val liveState: Int,
        val liveViewCount: Int,
        val vodViewCount: Int,
        val liveCount: Int,
        val online: Int,
        val packageDetails: Any,
        val paymentType: Int,
        val platformId: Int,
        val qrCode: String,
        val qcVodUrls: String,
        val selectedBanner: Any,
        val shareContent: String,
        val shareImg : String,
        val shareTitle : String,
        val shareUrl: Any,
        val smallIcon: String,
        val sort: Int,
        val stage: Any,
        val subConsultants: Any,
        val title: String,
        val tpsid: String,
        val type: Int,
        val urlShare: Any
    )
}
