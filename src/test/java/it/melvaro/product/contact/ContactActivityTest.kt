/*
 * Robolectric tests that launch ContactActivity. Some run with a backend process listening on
 * localhost port 8080, and some run without one so that the load fails. waitFor polls a condition
 * while advancing the paused main looper, so results posted from the repository thread get
 * delivered. The expected lists fix the row order, the visible text and the intent each row
 * starts.
 */
package it.melvaro.product.contact

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import it.previnet.w_argon_fondaereo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.Socket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    private var backend: Process? = null

    private fun startBackend() {
        backend = ProcessBuilder("stubs/backend/run").start()
        // The backend is ready once a TCP connect to port 8080 succeeds.
        waitFor { runCatching { Socket("localhost", 8080).close() }.isSuccess }
    }

    @After
    fun stopBackend() {
        backend?.destroy()
        // Waiting for exit frees the port before the next test starts.
        backend?.waitFor()
    }

    private fun waitFor(condition: () -> Boolean) {
        // At most 1000 rounds of 20 ms, about 20 seconds. Each round sleeps so the network thread
        // can progress, then idles the main looper so posted callbacks run.
        repeat(1000) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        error("timed out")
    }

    private fun launch() = Robolectric.buildActivity(ContactActivity::class.java).setup().get()

    private fun ContactActivity.rows(id: Int) = findViewById<RecyclerView>(id).children.toList()

    /**
     * Ten rows in the first list show the data has arrived and been submitted.
     */
    private fun ContactActivity.loaded() = apply { waitFor { rows(R.id.recycler1).size == 10 } }

    /**
     * Joins each row's shown TextViews with "|", so a titled row reads "title|text" and a hidden
     * title line drops out.
     */
    private fun ContactActivity.texts(id: Int) = rows(id).map { row ->
        (row as ViewGroup).children.filter { it.isShown && it is TextView }.joinToString("|") { (it as TextView).text }
    }

    @Test
    fun startShowsTheContactsScreen() {
        val activity = launch()
        assertEquals("Contatti", activity.supportActionBar!!.title)
        assertEquals("I nostri recapiti", activity.findViewById<TextView>(R.id.header).text)
    }

    @Test
    fun loadedContactFillsTheLists() {
        startBackend()
        val activity = launch().loaded()
        assertEquals(
            listOf(
                "Sede legale", "Via Roma 1, 00100 Roma (RM)-Piano terra", "Codice fiscale|01234567890", "Telefono|061234567",
                "Fax|067654321", "Email|info@example.it", "PEC|pec@example.it", "Sito web|https://example.it",
                "Privacy sito web|Vai al sito", "Privacy|Vai al sito"
            ),
            activity.texts(R.id.recycler1)
        )
        assertNotNull(activity.rows(R.id.recycler1)[0].findViewById<ImageView>(R.id.image).drawable)
        assertEquals(listOf("Orari di apertura|Lun-Ven 9-17"), activity.texts(R.id.recycler2))
        // isShown also checks ancestors, so this tests real visibility.
        assertEquals(listOf(false, true, false), listOf(R.id.nodata_container, R.id.recycler2_container, R.id.recycler3_container).map {
            activity.findViewById<View>(it).isShown
        })
    }

    @Test
    fun failedLoadShowsNoDataAndTappingItLoadsAgain() {
        val activity = launch()
        val noData = activity.findViewById<View>(R.id.nodata_container)
        waitFor { noData.isShown }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        startBackend()
        // This works only because the failed load's done callback cleared loading, and reload
        // ignores taps while a load is running.
        noData.performClick()
        activity.loaded()
        assertEquals(View.GONE, noData.visibility)
    }

    @Test
    fun tappedRowsStartTheirActions() {
        startBackend()
        val activity = launch().loaded()
        // Null means the tap started no activity. The geo query shows Uri.encode at work: each
        // space becomes %20 and the comma becomes %2C, while the parentheses stay.
        assertEquals(
            listOf(
                null, "VIEW geo:0,0?q=Via%20Roma%201%2C%2000100%20Roma%20(RM)", null, "DIAL tel:061234567", null,
                "SENDTO mailto:info@example.it", "SENDTO mailto:pec@example.it", "VIEW https://example.it/",
                "VIEW https://example.it/privacy-web", "VIEW https://example.it/privacy"
            ),
            activity.rows(R.id.recycler1).map {
                it.performClick()
                // nextStartedActivity consumes the recorded intent, so each row sees only its own.
                // The text after the last dot in the action gives, for example, VIEW.
                shadowOf(activity).nextStartedActivity?.run { "${action!!.substringAfterLast('.')} $data" }
            }
        )
    }
}
