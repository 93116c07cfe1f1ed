/*
 * Drives the passenger book through its screens: each test logs in, opens the book from the MORE
 * page and adds, edits or deletes passengers through the form and its document screen, then reads
 * the names back from the book's two tabs. The Book steps depend on the order of screens: each
 * screen is taken with next from the one that started it, and closed waits until it finishes
 * before the next step. On the recent tab, child 0 is the entry that opens a new passenger form,
 * so passenger rows start at child 1.
 */
package ru.obnovex.jobs.booking

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.booking.Screens.click
import ru.obnovex.jobs.booking.Screens.closed
import ru.obnovex.jobs.booking.Screens.next
import ru.obnovex.jobs.booking.Screens.pass
import ru.obnovex.jobs.booking.Screens.tap
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.booking.Screens.type
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class PassengerBookJobTest {

    @Test
    fun addEditAndDeleteAPassenger() {
        val book = Book.open(ru.obnovex.jobs.search.SearchDriver.login("book.passengers@example.com"))

        Book.add(book, "Ivanov", "Ivan", "Ivanovich", "01.02.1980", "4510 123456")
        // add returns once the form has closed, but the list may not show the new row yet, so this
        // polls until the recent tab holds exactly one name.
        AppDriver.waitFor { Book.rows(book, 0).takeIf { it.size == 1 } }
        println("BOOK after add: ${Book.rows(book, 0)} / ${Book.rows(book, 1)}")
        assertTrue(Book.rows(book, 0).single().startsWith("Ivanov I"))
        assertTrue(Book.rows(book, 1).single().startsWith("Ivanov I"))

        // Row 0 means the first passenger, which is child 1 of the list, because row adds one to
        // the index.
        val edit = Book.row(book, 0)
        type(edit, R.id.edit_first_name, "Petr")
        // its passport opens with the number in its two fields, and saves as it was
        tap(edit, "4510 123456")
        val passport = next(edit)
        assertTrue(texts(passport).containsAll(listOf("4510", "123456")))
        click(passport, R.id.applyButton)
        closed(passport)
        click(edit, R.id.right_button)
        closed(edit)
        println("BOOK after edit: ${AppDriver.waitFor { Book.rows(book, 0).takeIf { it.single().startsWith("Ivanov P") } }}")

        // Lets 600 ms of the main looper's clock pass before the same row is opened again.
        pass()
        val delete = Book.row(book, 0)
        click(delete, R.id.card_remove_passenger)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        closed(delete)
        AppDriver.waitFor { Book.rows(book, 0).takeIf { it.isEmpty() } }
    }

    @Test
    fun theBookListsTheNewestFirstAndAllByName() {
        val book = Book.open(ru.obnovex.jobs.search.SearchDriver.login("book.sorted@example.com"))
        Book.add(book, "Abramov", "Ivan", "Ivanovich", "01.02.1980", "4510 123456")
        Book.add(book, "Ivanov", "Petr", "Ivanovich", "03.04.1985", "4510 654321")
        val recent = AppDriver.waitFor { Book.rows(book, 0).takeIf { it.size == 2 } }
        val all = Book.rows(book, 1)
        println("BOOK recent: $recent / all: $all")
        // Ivanov was added after Abramov, so the recent tab puts Ivanov first while the all tab
        // sorts by surname and puts Abramov first.
        assertTrue(recent[0].startsWith("Ivanov") && recent[1].startsWith("Abramov"))
        assertTrue(all[0].startsWith("Abramov") && all[1].startsWith("Ivanov"))
    }

    @Test
    fun anEmptySurnameIsRefused() {
        val book = Book.open(ru.obnovex.jobs.search.SearchDriver.login("book.refused@example.com"))
        val form = Book.newPassenger(book)
        Book.fill(form, "", "Ivan", "Ivanovich", "01.02.1980", "4510 123456")
        click(form, R.id.right_button)
        println("REFUSED: ${texts(form)}")
        assertTrue(texts(form).contains("Enter the last name"))
        // A form that refuses to save stays open, so it is not finishing.
        assertFalse(form.isFinishing)
    }
}

/** The passenger book, opened from the MORE page. */
object Book {

    fun open(main: Activity): Activity {
        main.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(Page.MORE.ordinal).performClick()
        click(main, R.id.passengersButton)
        return next(main)
    }

    private fun list(book: Activity, tab: Int): RecyclerView {
        val pager = book.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = tab
        Screens.layout(book)
        // Sets the tab, lays the screen out, then picks the pager child whose adapter is the same
        // object as the tab-th child's adapter; the lookup therefore depends on the pager's
        // children being in tab order.
        return (0 until pager.childCount).map { pager.getChildAt(it) as RecyclerView }
            .first { pager.adapter!!.isViewFromObject(it, it) && pager.indexOfChild(it) >= 0 && it.adapter === listAdapter(book, tab) }
    }

    private fun listAdapter(book: Activity, tab: Int): Any =
        (0 until book.findViewById<ViewPager>(R.id.viewPager).childCount)
            .map { (book.findViewById<ViewPager>(R.id.viewPager).getChildAt(it) as RecyclerView).adapter!! }[tab]

    /** The passenger names a tab lists (0: recent, 1: all). */
    fun rows(book: Activity, tab: Int): List<String> {
        val list = list(book, tab)
        // mapNotNull drops rows without a passengerName view, such as the new-passenger entry.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.passengerName)?.text?.toString() }
    }

    /** Opens the passenger in row [index] of the recent tab. */
    fun row(book: Activity, index: Int): Activity {
        val list = list(book, 0)
        // Adds one to skip child 0, the entry that newPassenger taps.
        list.getChildAt(index + 1).performClick()
        return next(book)
    }

    fun newPassenger(book: Activity): Activity {
        list(book, 0).getChildAt(0).performClick()
        return next(book)
    }

    fun fill(form: Activity, surname: String, name: String, patronymic: String, birth: String, passport: String) {
        type(form, R.id.edit_last_name, surname)
        type(form, R.id.edit_first_name, name)
        type(form, R.id.edit_mid_name, patronymic)
        type(form, R.id.edit_birth_date, birth)
        click(form, R.id.add_document_card)
        val document = next(form)
        // The passport string is split on spaces into the document layout's edit fields in order,
        // so "4510 123456" becomes "4510" and "123456"; zip ignores any parts beyond the number of
        // fields.
        Screens.typeEach(document, R.id.documentNumberLayout, *passport.split(" ").toTypedArray())
        click(document, R.id.applyButton)
        closed(document)
    }

    fun add(book: Activity, surname: String, name: String, patronymic: String, birth: String, passport: String) {
        val form = newPassenger(book)
        fill(form, surname, name, patronymic, birth, passport)
        click(form, R.id.right_button)
        closed(form)
        // Lets the book settle after the form's slide-out before the caller reads or taps it.
        pass()
    }
}
