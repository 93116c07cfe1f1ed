package ru.obnovex.core.common.utils.text;

/**
 * Selects how formatPrice treats the fractional part of an amount.
 */
public enum PriceFormat {
    KOPEKS_ALWAYS, // pattern #0.00
    KOPEKS_TRUNC, // не оставлять копейки и отбросить
    KOPEKS_ROUND, // до целых округление
    KOPEKS_ROUNDUP, // не оставлять копейки и всегда вверх
    KOPEKS_IF_NONZERO, // оставить копейки из двух цифр если они не нулевые
    KOPEKS_TENS_IF_NON_ZERO // оставляет копейки из одной цифры, если она не нулевая: 12,5, 13
}
