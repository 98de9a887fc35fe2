package com.welveto.sarabets.matka

import com.welveto.sarabets.Constant
import com.welveto.sarabets.matka.molde_classes.ModelPlayGame

/** The pure bet rules of the play screens: digit checks per bet type, group expansions, points range. */
object BetRules {
    /** A bet type: its name (also the row's "pana" for plain types) and whether the main market plays it per session. */
    enum class Bet(val title: String, val hasSession: Boolean) {
        SINGLE_DIGIT("Single Digit", true), JODI("Jodi Digit", false),
        SINGLE_PANA("Single Pana", true), DOUBLE_PANA("Double Pana", true), TRIPLE_PANA("Triple Pana", true),
        HALF_SANGAM("Half Sangam", false), FULL_SANGAM("Full Sangam", false),
        PANEL_GROUP("Panel Group", true), TWO_DIGIT_PANEL("Two Digit Panel", true), GROUP_JODI("Group Jodi", false),
        SP_MOTOR("SP Motor", true), DP_MOTOR("DP Motor", true), SP_DP_TP("SP DP TP", true),
        DIGIT_JODI("Digit Jodi", false), ODD_EVEN("Odd Even", true), RED_BRACKET("Red Bracket", false),
        LEFT_DIGIT("Left Digit", false), RIGHT_DIGIT("Right Digit", false)
    }

    /** The entries of ODD_EVEN. */
    const val ODD = "Odd"
    const val EVEN = "Even"

    /**
     * Both ends are inclusive.
     */
    fun pointsOk(points: Int) = points in Constant.min_bid..Constant.max_bid

    /**
     * Only the ASCII digits 0 to 9 count, so digits of other scripts are refused.
     */
    private fun digits(s: String, n: Int) = s.length == n && s.all { it in '0'..'9' }
    fun isDigit(s: String) = digits(s, 1)
    fun isJodi(s: String) = digits(s, 2)

    /** A pana in standard order: digits ascending with 0 counted as 10 (it sorts last), e.g. "301" -> "130". */
    fun sortPana(p: String) = p.toList().sortedBy { (it - '0' + 9) % 10 }.joinToString("")

    /** SINGLE_PANA (3 different digits), DOUBLE_PANA (2 alike) or TRIPLE_PANA (3 alike); null unless 3 digits. */
    fun panaKind(p: String): Bet? = if (!digits(p, 3)) null else when (p.toSet().size) {
        // Counts distinct digits: "112" has 2 and is a double pana, "555" has 1.
        3 -> Bet.SINGLE_PANA
        2 -> Bet.DOUBLE_PANA
        else -> Bet.TRIPLE_PANA
    }

    /**
     * Pairs digits five apart: 7 gives 2, 2 gives 7, 0 gives 5.
     */
    private fun cut(d: Char) = '0' + (d - '0' + 5) % 10

    /** All 220 panas, each in standard order. */
    val allPanas: List<String> = "1234567890".let { o ->
        (0..9).flatMap { i -> (i..9).flatMap { j -> (j..9).map { k -> "${o[i]}${o[j]}${o[k]}" } } }
    }

    /** Panas holding every digit of [d] (as a multiset). */
    private fun holds(p: String, d: String) = p.toMutableList().let { rest -> d.all { rest.remove(it) } }

    /** SP motor: every single pana of 3 different digits out of the digits given. */
    fun spMotor(d: String) = allPanas.filter { panaKind(it) == Bet.SINGLE_PANA && it.all { c -> c in d } }

    /** DP motor: every double pana made only of the digits given. */
    fun dpMotor(d: String) = allPanas.filter { panaKind(it) == Bet.DOUBLE_PANA && it.all { c -> c in d } }

    /** Panel group: the pana and every pana made by replacing any of its digits with its cut (digit + 5 mod 10). */
    fun panelGroup(p: String) = (0 until 8).map { m ->
        sortPana(p.mapIndexed { i, c -> if ((m shr i) and 1 == 1) cut(c) else c }.joinToString(""))
    }.distinct()

    /** Two digit panel: every pana holding both digits of the jodi. */
    fun twoDigitPanel(j: String) = allPanas.filter { holds(it, j) }

    /** Group jodi: the jodi, its reverse, and their forms with either or both digits replaced by the cut. */
    fun groupJodi(j: String) = listOf(j, j.reversed()).flatMap { x ->
        listOf(x, "${cut(x[0])}${x[1]}", "${x[0]}${cut(x[1])}", "${cut(x[0])}${cut(x[1])}")
    }.distinct()

    /** SP DP TP: every pana whose digit sum ends in the digit. */
    fun spDpTp(d: String) = allPanas.filter { p -> p.sumOf { it - '0' } % 10 == d[0] - '0' }

    /** Digit jodi: the ten jodis opening with the digit. */
    fun digitJodi(d: String) = (0..9).map { "$d$it" }

    /** Odd/even: the five odd or the five even digits. */
    fun oddEven(odd: Boolean) = (0..9).filter { it % 2 == (if (odd) 1 else 0) }.map { "$it" }

    /** Red bracket: the doubles 00..99 and the jodis whose digits are each other's cut (05, 50, 16, 61, ...). */
    val redJodis: List<String> = (0..9).map { "$it$it" } + (0..4).flatMap { listOf("$it${it + 5}", "${it + 5}$it") }

    /**
     * The digits must be distinct and at least min in number; "1234" gives SP motor the four panas
     * 123, 124, 134, 234.
     */
    private fun motorOk(d: String, min: Int) = d.all { it in '0'..'9' } && d.toSet().size == d.length && d.length >= min

    /**
     * The rows one entry makes for [bet], or an empty list when the entry is wrong for it. [entry] is the digits typed
     * (ODD or EVEN for ODD_EVEN; ignored by RED_BRACKET), [close] the close part of a sangam. Panas may be typed in any
     * order and are stored in standard order.
     */
    fun bids(bet: Bet, entry: String, close: String, session: String, points: Int): List<ModelPlayGame> {
        // Sorted up front so "321" and "123" are the same pana; only used where the entry is a
        // pana.
        val pana = sortPana(entry)
        // kind null: each row is named after its own pana kind
        fun rows(ok: Boolean, kind: Bet? = bet, list: () -> List<String>) =
            if (!ok) emptyList() else list().map { ModelPlayGame((kind ?: panaKind(it)!!).title, session, it, "", points) }
        // rows takes the list as a lambda so it is built only after the check passes; spDpTp reads
        // d[0] and would throw on an empty entry.
        return when (bet) {
            Bet.SINGLE_DIGIT, Bet.LEFT_DIGIT, Bet.RIGHT_DIGIT -> rows(isDigit(entry)) { listOf(entry) }
            Bet.JODI -> rows(isJodi(entry)) { listOf(entry) }
            // A pana of another kind is refused: "112" on the Single Pana screen gives no rows.
            Bet.SINGLE_PANA, Bet.DOUBLE_PANA, Bet.TRIPLE_PANA -> rows(panaKind(pana) == bet) { listOf(pana) }
            Bet.HALF_SANGAM, Bet.FULL_SANGAM -> {
                val open = if (isDigit(entry)) entry else pana
                val shut = if (isDigit(close)) close else sortPana(close)
                // A digit on both sides is refused for either sangam.
                val ok = if (bet == Bet.FULL_SANGAM) panaKind(open) != null && panaKind(shut) != null
                else (isDigit(open) && panaKind(shut) != null) || (panaKind(open) != null && isDigit(shut))
                if (ok) listOf(ModelPlayGame(bet.title, session, open, shut, points)) else emptyList()
            }
            // Rows are named by each pana's own kind, since cuts can change it: "126" also yields
            // "266", a double pana.
            Bet.PANEL_GROUP -> rows(panaKind(pana) != null, null) { panelGroup(pana) }
            // A double jodi needs the digit twice: "11" gives the ten panas 111 to 119 and 110.
            Bet.TWO_DIGIT_PANEL -> rows(isJodi(entry), null) { twoDigitPanel(entry) }
            // Up to eight jodis, fewer when forms coincide: "05" gives only 05, 55, 00, 50.
            Bet.GROUP_JODI -> rows(isJodi(entry), Bet.JODI) { groupJodi(entry) }
            Bet.SP_MOTOR -> rows(motorOk(entry, 3), Bet.SINGLE_PANA) { spMotor(entry) }
            Bet.DP_MOTOR -> rows(motorOk(entry, 2), Bet.DOUBLE_PANA) { dpMotor(entry) }
            // "1" takes 128, since 1 + 2 + 8 = 11.
            Bet.SP_DP_TP -> rows(isDigit(entry), null) { spDpTp(entry) }
            Bet.DIGIT_JODI -> rows(isDigit(entry), Bet.JODI) { digitJodi(entry) }
            // Matches ODD or EVEN exactly, case included.
            Bet.ODD_EVEN -> rows(entry == ODD || entry == EVEN, Bet.SINGLE_DIGIT) { oddEven(entry == ODD) }
            // Always twenty rows; the entry is not read.
            Bet.RED_BRACKET -> rows(true, Bet.JODI) { redJodis }
        }
    }

    /** Bulk entry: each token of [text] (split on spaces, commas, new lines) is one entry; empty if any is wrong. */
    fun bulkBids(bet: Bet, text: String, session: String, points: Int): List<ModelPlayGame> {
        // Leading or trailing separators leave empty tokens, which are dropped.
        val each = text.split(Regex("[\\s,]+")).filter { it.isNotEmpty() }.map { bids(bet, it, "", session, points) }
        // All or nothing: one wrong token refuses the whole text, and blank text gives no rows.
        return if (each.isEmpty() || each.any { it.isEmpty() }) emptyList() else each.flatten()
    }
}
