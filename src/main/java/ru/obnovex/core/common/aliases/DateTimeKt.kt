package ru.obnovex.core.common.aliases
