/*
 * Joins strings with a separator and strips HTML markup from text. Stripping runs a tag pattern
 * first, then a whitespace pattern over that result.
 */
package com.veldevik.candidate.data.text

import java.util.regex.Pattern

object StringUtils {

    private val REGEX_SCRIPT = """<script[^>]*?>[\s\S]*?<\/script>"""
    private val REGEX_STYLE = """<style[^>]*?>[\s\S]*?<\/style>"""
    private val REGEX_HTML = """<[^>]*>"""
    private val REGEX_SPACE = "\\s*|\t|\r|\n"

    fun joinToString(sepr:String, vararg datas:String):String{
        return datas.joinToString(separator = sepr, transform = {it})
    }

    fun joinToString(sepr:String, datas:List<String>):String{
        return datas.joinToString(separator = sepr, transform = {it})
    }

    fun delHtmlTag(htmlStr:String):String{
        var pattern = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE)
        var matchResult = pattern.matcher(htmlStr)
        val tmpRes4 = matchResult.replaceAll("")

        // This runs after the tags are gone, and it drops every space, tab and newline, including
        // those between words: "<p>a b</p>" becomes "a b", then "ab".
        pattern = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE)
        matchResult = pattern.matcher(tmpRes4)
        val result = matchResult.replaceAll("")

        return result.trim()
    }
}
