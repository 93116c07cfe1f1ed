package ru.obnovex.domain.reservation.additionalparams

import android.content.Context

import java.io.Serializable
import java.util.EnumSet

import ru.obnovex.domain.R

/**
 *
 *
 * @property tag Метка пола, по которой целостная система распознаёт данное [PlGender]
 * @property title Текстовая метка данного [PlGender]
 * @property compatibleMask Битовая маска типов [PlGender], которым может быть присвоенно данное [PlGender]
 */
enum class PlGender(
    val tag: String,
    val title: Int,
    @GenderCompatibleRules private val compatibleMask: Int
) : Serializable {

    /**
     * Пол не указан
     *
     */
    NONE(
        tag = "",
        title = R.string.pl_type_none,
        compatibleMask = GenderCompatibleRules.NOT_DEFINED
    ) {
        // NONE and NOT_DEFINED contain every gender, so any value is accepted for them.
        override fun contains(gender: PlGender): Boolean = EnumSet.allOf(PlGender::class.java)
            .contains(gender)
    },

    /**
     * Указан произвольный пол, выбор не сделан
     *
     */
    NOT_DEFINED(
        tag = "Ц",
        title = R.string.pl_type_not_defined,
        compatibleMask = GenderCompatibleRules.NOT_DEFINED
    ) {
        override fun contains(gender: PlGender): Boolean = EnumSet.allOf(PlGender::class.java)
            .contains(gender)
    },

    /**
     * Мужчинам не требуется разделение пола
     *
     */
    MALE(
        tag = "М",
        title = R.string.pl_type_male,
        compatibleMask = GenderCompatibleRules.MALE
    ) {
        // MALE and FEMALE each contain only themselves.
        override fun contains(gender: PlGender): Boolean = EnumSet.of(this)
            .contains(gender)
    },

    /**
     * Женщинам не требуется разделение пола
     *
     */
    FEMALE(
        tag = "Ж",
        title = R.string.pl_type_female,
        compatibleMask = GenderCompatibleRules.FEMALE
    ) {
        override fun contains(gender: PlGender): Boolean = EnumSet.of(this)
            .contains(gender)
    },

    /**
     * Требуется разделение пола
     *
     */
    COMMON(
        tag = "С",
        title = R.string.pl_type_common,
        compatibleMask = GenderCompatibleRules.COMMON
    ) {
        // COMMON contains itself plus MALE and FEMALE, but not NONE or NOT_DEFINED.
        override fun contains(gender: PlGender): Boolean = EnumSet.of(this, MALE, FEMALE)
            .contains(gender)
    };

    abstract operator fun contains(gender: PlGender): Boolean

    /**
     * Определяет является ли данное [PlGender] совместимым с другим [PlGender]
     *
     * @param other совместимый, либо нет тип [PlGender]
     */
    fun checkCompatibleWith(other: PlGender?) = arrayOf(
        this.compatibleMask,
        other?.compatibleMask ?: GenderCompatibleRules.NOT_DEFINED
    )
        .run {
            // Here contains is the array's, not PlGender.contains. The result is true only when
            // neither mask is 0 and the AND of both masks equals one of them. A null other counts
            // as 0b1111, so MALE with null gives true, while MALE with COMMON gives 0b0010, which
            // is false.
            !contains(GenderCompatibleRules.NEITHER_ONE) && contains(
                this@PlGender.compatibleMask
                        and (other?.compatibleMask ?: GenderCompatibleRules.NOT_DEFINED)
            )
        }

    companion object {

        /**
         * The titles follow declaration order, NONE included, so index i matches values()[i].
         */
        fun getTitles(context: Context): Array<String> = values()
            .map { context.getString(it.title) }
            .toTypedArray()

        /**
         * Returns the first entry whose tag matches, or NONE when no tag matches.
         */
        fun byTag(tag: String): PlGender = values()
            .find { it.tag == tag } ?: NONE

        /**
         * EnumSet iterates in declaration order, so the result is always MALE, FEMALE, COMMON
         * whatever the argument order; selectTitles keeps the same order.
         */
        fun selectValues(): List<PlGender> = EnumSet.of(COMMON, FEMALE, MALE)
            .toList()

        fun selectTitles(context: Context) = selectValues()
            .map { context.getString(it.title) }
    }
}
