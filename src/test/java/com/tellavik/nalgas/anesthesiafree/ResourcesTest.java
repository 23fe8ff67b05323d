/*
 * Checks the app's string resources twice: as raw XML in the value folders, and as loaded by
 * Robolectric under the en, pt and es qualifiers. names() collects the names of one tag across a
 * folder's files, so the first test can compare the languages. The second test sets the qualifier
 * and reloads the shared res field before id() and lowerCase() read it. It then compares each
 * array with the name lists held in the constants below.
 */
package com.tellavik.nalgas.anesthesiafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.ListView;

import com.tellavik.nalgas.anesthesiafree.adapters.listviewadpter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

/** The rules the code puts on the strings and arrays, in English, Portuguese and Spanish. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** medicacao's drugs, in the order it matches them. */
    private static final String[] DRUGS = ("acidoamino acidotranex adenosina adrenalina alfentanil aminofilina amiodarona "
            + "atracurio atropina bicarbonato bupivacaina cetorolac cimetidina cisatracurio "
            + "clemastina cloropromazina dantroleno desflurano desmopressina dexametason diazepam "
            + "dinitratoiso dobutamina dopamina droperidol edrofonio efedrina emla enoxaparina "
            + "escopolamina esmolol etomidato fenilefrina fenitoina fentanil fentolamina flumazenil "
            + "furosemida glicopirrolato glucagon gluconatoca haloperidol heparina hidrocortisona "
            + "insulina intralipid isoprenalina ketamina labetalol levobupivacaina lidocaina "
            + "magnesio manitol mepivacaina metamizol metilprednisolona metoclopramida midazolam "
            + "morfina naloxona neostigmina nimodipina nitroglicerina nitroprussiato noradrenalina "
            + "ocitocina omeprazol ondansetrom oxibuprocaina paracetamol parecoxib petidina "
            + "potassio prednisolona propanolol propofol protamina ranitidina remifentanil "
            + "rocuronio ropivacaina salbutamol sevoflurano sufentanil sulprostona sugamadex "
            + "suxametonio tetracaina tiopental tramadol vasopressina vecuronio verapamil").split(" ");

    /** casocli's drug for each position of medscase. */
    private static final String[] CASES = ("adenosina adrenalina alfentanil aminofilina amiodarona atropina cetorolac "
            + "cisatracurio dantroleno dexametason diazepam dobutamina dopamina droperidol "
            + "edrofonio efedrina escopolamina esmolol etomidato fenilefrina fenitoina fentanil "
            + "fentolamina flumazenil furosemida glicopirrolato heparina hidrocortisona "
            + "isoprenalina ketamina labetalol lidocaina magnesio metoclopramida midazolam morfina "
            + "naloxona neostigmina nitroglicerina nitroprussiato noradrenalina ocitocina "
            + "ondansetrom paracetamol petidina propofol protamina remifentanil rocuronio "
            + "sufentanil sugamadex suxametonio tiopental tramadol vecuronio verapamil").split(" ");

    /**
     * Array names in numbering order. Their children must match cir1, cir2 and onward, each group
     * carrying on from the one before, and the count must equal the number of distinct profiatb
     * entries.
     */
    private static final String[] GROUPS = {"toracica", "endocrina", "mama", "maxilo", "digestiva", "bariatrica",
            "ortopedia", "ginecologia", "urologia", "vascular", "transplant", "neurocir", "oftalmologia"};

    private Resources res;

    /**
     * getIdentifier gives 0 for an unknown name, so a misspelt name fails at the lookup that
     * follows rather than here.
     */
    private int id(String name, String type) {
        return res.getIdentifier(name, type, RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * With resources true, each name is replaced by the text of its string resource. Every entry
     * is lower-cased and must be new, so a case-insensitive duplicate fails with its name. Set
     * equality later therefore means the same entries in any order.
     */
    private Set<String> lowerCase(String[] names, boolean resources) {
        Set<String> set = new HashSet<String>();
        for (String name : names) {
            assertTrue(name, set.add((resources ? res.getString(id(name, "string")) : name).toLowerCase()));
        }
        return set;
    }

    /**
     * Sort key for meds: NFD splits an accented letter into a base letter plus a combining mark,
     * and \p{M} removes the marks. So "Ácido" becomes "acido" and sorts among the a-words.
     */
    private static String key(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    @Test
    public void everyLanguageTranslatesEveryStringAndTextArray() throws Exception {
        // The English names are the reference for strings. Arrays are compared only between
        // Portuguese and Spanish, and Portuguese must hold at least meds, legenda and valuescase.
        Set<String> english = names("values", "string");
        assertEquals(english, names("values-pt", "string"));
        assertEquals(english, names("values-es", "string"));
        assertEquals(names("values-pt", "string-array"), names("values-es", "string-array"));
        assertTrue(names("values-pt", "string-array").containsAll(Arrays.asList("meds", "legenda", "valuescase")));
    }

    /**
     * The path is relative to the working directory, and listFiles returns null for a missing
     * folder, so the loop throws there. A name must be unique across all files of the folder, not
     * only within one file.
     */
    private static Set<String> names(String folder, String tag) throws Exception {
        Set<String> names = new TreeSet<String>();
        for (File file : new File("src/main/res", folder).listFiles()) {
            // Tag matching is exact, so string does not also pick up string-array elements.
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName(tag);
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                // For a string-array the text content joins all of its items, so this fails only
                // when every item is blank.
                assertFalse(file + " " + element.getAttribute("name"), element.getTextContent().trim().isEmpty());
                assertTrue(file + " " + element.getAttribute("name"), names.add(element.getAttribute("name")));
            }
        }
        return names;
    }

    @Test
    public void arraysFollowTheCodesRulesInEveryLanguage() {
        for (String language : new String[] {"en", "pt", "es"}) {
            // The qualifier applies only to Resources fetched afterwards, hence the fresh
            // getResources call.
            RuntimeEnvironment.setQualifiers(language);
            res = RuntimeEnvironment.getApplication().getResources();

            String[] meds = res.getStringArray(R.array.meds);
            assertEquals(language, lowerCase(DRUGS, true), lowerCase(meds, false));
            // Adjacent names are compared by key(), and equal keys pass, so the order need only be
            // non-decreasing.
            for (int i = 1; i < meds.length; i++) {
                assertTrue(language + " sorted at " + meds[i], key(meds[i - 1]).compareTo(key(meds[i])) <= 0);
            }

            String[] medscase = res.getStringArray(R.array.medscase);
            // medscase and valuescase run parallel to CASES. Each medscase entry must equal the
            // translated text of its case exactly, case included.
            assertEquals(CASES.length, medscase.length);
            assertEquals(CASES.length, res.getStringArray(R.array.valuescase).length);
            for (int i = 0; i < CASES.length; i++) {
                assertEquals(language, res.getString(id(CASES[i], "string")), medscase[i]);
            }

            assertEquals(lowerCase(new String[] {"epidural", "cvc", "linha", "plexo", "raqui"}, true),
                    lowerCase(res.getStringArray(R.array.tecnicas), false));

            assertEquals(GROUPS.length, new HashSet<String>(Arrays.asList(res.getStringArray(R.array.profiatb))).size());
            // Running number over all groups. If toracica had 5 children they would be cir1 to
            // cir5, and the first child of endocrina would be cir6; the last child overall must be
            // cir86.
            int surgery = 0;
            for (String group : GROUPS) {
                String[] children = res.getStringArray(id(group, "array"));
                assertTrue(language + " " + group, children.length > 0);
                for (String child : children) {
                    surgery++;
                    assertEquals(language + " " + group, res.getString(id("cir" + surgery, "string")), child);
                }
            }
            assertEquals(86, surgery);

            assertEquals(8, res.getStringArray(R.array.left_drawer_array).length);
            assertEquals(4, res.getStringArray(R.array.languages).length);
            assertEquals(5, res.getStringArray(R.array.steroids).length);
            assertEquals(Arrays.asList("kg", "lbs"), Arrays.asList(res.getStringArray(R.array.units)));

            String[] legend = res.getStringArray(R.array.legenda);
            // Each legend row is inflated with no recycled view, and the drawable id its icon was
            // created from is recorded. Sixteen distinct ids must appear among the rows.
            listviewadpter adapter = new listviewadpter(RuntimeEnvironment.getApplication(), legend, res.getStringArray(R.array.valueslegenda));
            Set<Integer> colours = new HashSet<Integer>();
            for (int i = 0; i < legend.length; i++) {
                ImageView icon = adapter.getView(i, null, new ListView(RuntimeEnvironment.getApplication())).findViewById(R.id.icon);
                colours.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
            assertEquals(language, 16, colours.size());
        }
    }
}
