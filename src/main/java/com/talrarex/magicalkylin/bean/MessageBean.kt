/*
 * Holds one message entry as mutable properties: the no-argument constructor leaves every field at
 * its default, while the second constructor fills the first five.
 */
package com.talrarex.magicalkylin.bean

/*
 *  消息实体类  
 *  
*/
public class MessageBean() {
        var icon : Int = 0
        var title : String = ""
        var content : String = "暂无消息"
        var time : String = ""
        var count : String = ""
        var messageType : String = ""

        /**
         * This constructor never sets messageType, so it stays empty.
         */
        constructor (
                icon : Int,
                title : String,
                content : String = "暂无消息",
                time : String = "",
                count : String = ""
        ) : this() {
                this.icon = icon
                this.title = title
                this.content = content
                this.time = time
                this.count = count
        }
}
