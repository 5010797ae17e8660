/*
 * Holds a chat AI reply as nested immutable data classes: the outer object pairs a current node
 * with a Response, whose Formatted part carries a thought, a status, two lists of id, name and
 * state entries, and three numbered reference entries of summary, title and url.
 */
package com.talrarex.magicalkylin.bean

data class ChatAiResp2(
    val current_node: Any,
    val response: Response
) {
    /**
     * Fields typed Any take any non-null value without a checked type; only sender and
     * stream_state are typed.
     */
    data class Response(
        val content: Any,
        val extra_info: Any,
        val formatted: Formatted,
        val receiver: Any,
        val sender: String,
        val stream_state: Int,
        val type: Any
    ) {
        data class Formatted(
            val action: Any,
            val adjacency_list: AdjacencyList,
            val ref2url: Ref2url,
            val status: Int,
            val thought: String,
            val tool_type: Any
        ) {
            data class AdjacencyList(
                val current_day_of_week: List<CurrentDayOfWeek>,
                val root: List<Root>
            ) {
                data class CurrentDayOfWeek(
                    val id: String,
                    val name: String,
                    val state: Int
                )

                data class Root(
                    val id: String,
                    val name: String,
                    val state: Int
                )
            }

            /**
             * Names 1, 2 and 3 need backticks because a Kotlin identifier cannot start with a
             * digit.
             */
            data class Ref2url(
                val `1`: X1,
                val `2`: X2,
                val `3`: X3
            ) {
                data class X1(
                    val summ: String,
                    val title: String,
                    val url: String
                )

                data class X2(
                    val summ: String,
                    val title: String,
                    val url: String
                )

                data class X3(
                    val summ: String,
                    val title: String,
                    val url: String
                )
            }
        }
    }
}
