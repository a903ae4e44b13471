/*
 * Helpers for formatting times and for writing digits as Chinese numerals.
 */
package com.sy277.app1

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats ms since the epoch with pattern, in this device's time zone. */
fun parseTime(ms: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(ms))

/**
 * Each character's index equals its digit value, so HANS_DIGITS[7] is the numeral for 7.
 */
private const val HANS_DIGITS = "〇一二三四五六七八九"

/**
 * Writes the Arabic digits of s in Chinese numerals: a run of one or two digits as a count
 * (12 → 十二), a longer run digit by digit (2024 → 二〇二四).
 */
fun convertNumber2Hans(s: String): String = Regex("\\d+").replace(s) { match ->
    val digits = match.value
    // \d matches ASCII 0-9 only, so it - '0' stays within 0..9.
    if (digits.length > 2) return@replace digits.map { HANS_DIGITS[it - '0'] }.joinToString("")
    // toInt drops a leading zero, so "07" gives 七. 10 gives 十 alone, with neither a tens nor a
    // units digit.
    val n = digits.toInt()
    if (n < 10) {
        HANS_DIGITS[n].toString()
    } else {
        (if (n < 20) "" else HANS_DIGITS[n / 10].toString()) + "十" +
            (if (n % 10 == 0) "" else HANS_DIGITS[n % 10].toString())
    }
}
