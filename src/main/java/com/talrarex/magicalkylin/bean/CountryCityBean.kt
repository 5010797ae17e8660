/*
 * Holds a three-level tree of named, coded entries: a root holds Children, each Children holds
 * Children_2, and Children_2's own children field is untyped. Each level links upward through
 * parentCode and parentName and carries a sort value.
 */
package com.talrarex.magicalkylin.bean

/**
 * Apart from children and name, the root's fields are typed Any, so callers must check or cast
 * them before use.
 */
data class CountryCityBean(
    val children: List<Children>,
    val code: Any,
    val name: String,
    val nation: Any,
    val nationName: Any,
    val online: Any,
    val parentCode: Any,
    val parentName: Any,
    val sort: Any
) {
    override fun toString(): String {
        return "CountryCityBean(children=$children, code=$code, name=$name, nation=$nation, nationName=$nationName, online=$online, parentCode=$parentCode, parentName=$parentName, sort=$sort)"
    }

    data class Children(
        val children: List<Children_2>,
        val code: String,
        val name: String,
        val nation: String,
        val nationName: String,
        val online: Any,
        val parentCode: String,
        val parentName: String,
        val sort: Int
        ) {
        override fun toString(): String {
            return "Children(children=$children, code=$code, name=$name, nation=$nation, nationName=$nationName, online=$online, parentCode=$parentCode, parentName=$parentName, sort=$sort)"
        }

        /**
         * This is the last typed level, because children is Any and anything nested below it stays
         * uncast.
         */
        data class Children_2(
            val children: Any,
            val code: String,
            val name: String,
            val nation: String,
            val nationName: String,
            val online: Any,
            val parentCode: String,
            val parentName: String,
            val sort: Int
        ) {
            override fun toString(): String {
                // Prints with the label Children, so in logs this level reads the same as its
                // parent level.
                return "Children(children=$children, code=$code, name=$name, nation=$nation, nationName=$nationName, online=$online, parentCode=$parentCode, parentName=$parentName, sort=$sort)"
            }
        }
    }
}
