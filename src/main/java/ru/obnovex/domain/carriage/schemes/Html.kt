package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

data class Html(
    var len     : Int = 0,
    var cells   : List<Cells> = mutableListOf())  : Serializable{

    /**
     * On malformed JSON the error is only printed, leaving len 0 and cells empty.
     */
    constructor(html : String): this(){
        try {
            val html = JSONObject(html)
            this.len    = html.optInt("len")
            this.cells  = asList(html.optJSONArray("cells")) { Cells(it) }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * These are the indexes of TEXT cells, which mark the deck headers. They are computed once on
     * first access, so reassigning cells later leaves them stale.
     */
    private val deckBounds : ArrayList<Int> by lazy{
        val result = ArrayList<Int>()
        for ((n, item) in cells.withIndex()){
            if (item.type == CellType.TEXT) result.add(n)
        }

        // Two TEXT cells are widened to four bounds. TEXT at 0 and 10 in 20 cells gives [0, 10,
        // 10, 20].
        if (result.size == 2) {
            var tempBounds = ArrayList<Int>()
            tempBounds.add(result[0])
            tempBounds.add(result[1])
            tempBounds.add(result[1])
            tempBounds.add(cells.lastIndex + 1)
            return@lazy tempBounds
        }
        return@lazy result
    }
    val firstDeckHtml: List<Cells> by lazy {
        var temp : List<Cells>
        if (deckBounds.size == 4) {
            // The first deck starts at the third bound, and drop(len) skips its first len cells.
            val list = cells.subList(deckBounds[2], deckBounds[3]).drop(len)
            temp = list.toMutableList()

            // With widened bounds this range is empty, so hidden places come only from a layout
            // with four TEXT cells.
            val rc = checkHiddenPlaces(cells, deckBounds[1], deckBounds[2])
            if (rc != null) temp = addHiddenPlacesIntoFirstDeck(temp, rc)
        } else temp = cells
        return@lazy temp
    }
    val secondDeckHtml : List<Cells> by lazy {
        // Any bound count other than four shows the whole scheme as each deck.
        return@lazy if (deckBounds.size == 4){
            cells.subList(deckBounds[0], deckBounds[1]).drop(len)
        } else cells
    }

    fun deckSize(deckNum : Int) : Int{
        return if (deckNum == 1)  firstDeckHtml.size else secondDeckHtml.size
    }

    companion object{
        fun checkHiddenPlaces(source : List<Cells>, boundFrom: Int, boundTo: Int) : List<Cells>?{
            //создаем выборку de facto первого яруса или его части, если в вагоне
            //расположены спальные места и в части вагона

            var mainDeck = source.subList(boundFrom, boundTo)

            //проверяем количество спальных мест в выборке
            val hiddenPlace = mainDeck.count { it.type in arrayOf(CellType.UP, CellType.DOWN) }
            //если спальных мест больше 0 возвращем список, иначе null
            return  if (hiddenPlace > 0) mainDeck else null
        }

        fun addHiddenPlacesIntoFirstDeck(destination : List<Cells>, additionPlaces :  List<Cells>) : ArrayList<Cells>{
            val result = ArrayList(destination)
            //создаем список спальных мест и туалетов, который добавим в конец первого яруса
            val additionalPlaces = additionPlaces.filter { it.type in arrayOf(CellType.UP, CellType.DOWN, CellType.WC) }.reversed()
            //Устанавливаем аккуратно первые спальные места (последние в списке)
            //  спальные места ставим на старое места (заменяем), иначе добавляем в конец списка
            //  но сначала проверяем есть ли в хвосте списка пустые места,
            //  тогда ставим спальные на них

            //выбираем пустые места в хвосте списка
            val tail = result.subList(result.indexOfLast { it.type != CellType.EMPTY_PLACE } + 1, result.size).toList()

            //todo привести в читабельный вид
            if (tail.size >= additionalPlaces.size){
                // Reversing, overwriting the front, then reversing back fills the empty tail in
                // the original order: [A, E, E, E] with [U, D] becomes [A, E, U, D].
                result.reverse()
                for (n in additionalPlaces.indices){
                    result[n] = additionalPlaces[n]
                }
                result.reverse()
            } else {
                result.addAll(additionalPlaces.reversed())
            }
            return result
        }

        //преобразуем JSON массив в список объектов, при отсутствии массива возвращаем пустой список
        fun <T> asList(array : JSONArray?, parcel : (JSONObject) -> T) : ArrayList<T>{
            val result = ArrayList<T>()
            if (array != null) {
                for (i in 0 until array.length()) {
                    result.add(parcel(array.optJSONObject(i)))
                }
            }
            return result
        }
    }

}
