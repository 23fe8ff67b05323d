/*
 * Shows a two-level expandable list of surgery groups and their procedures, and opens a dialog for
 * a tapped procedure. onCreate inflates the page into the drawer frame, finds the list view and
 * calls prepareListData, then passes both collections to the adapter. prepareListData reads
 * thirteen child string arrays and keys them by the group titles, where each title comes from the
 * same position in R.array.profiatb. It also installs the child-click listener, which finds the
 * tapped text through those same collections. It then matches that text against R.string.cir1 to
 * cir86 and builds a message from a fixed chain of string resources.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.util.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Classe antibiot.class - página de profilaxia antibiótica
 */
public class antibiot extends DrawerActivity {

    /**
     * Built in onCreate from listDataHeader and listDataChild, so it can only be created after
     * prepareListData has filled both.
     */
    ExpandableListAdapter listAdapter;
    /**
     * Assigned before prepareListData runs, because that method attaches the child-click listener
     * to this view.
     */
    ExpandableListView expListView;
    /**
     * Group titles in the order of R.array.profiatb. A group's position in this list is the
     * groupPosition the click listener receives, and its text is the key into listDataChild.
     */
    List<String> listDataHeader;
    /**
     * Maps each group title to its child strings. Because it is keyed by title text, two identical
     * titles in profiatb would share one entry: the later put replaces the earlier list, and both
     * groups would resolve to it.
     */
    HashMap<String, List<String>> listDataChild;

    /**
     * InflateParams is suppressed because the content layout is inflated with a null root, so
     * layout parameters on its root element are not resolved against the frame it is added to.
     */
    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: findViewById only searches the content view already set on the activity,
        // so R.id.activity_frame has to come from the layout the superclass installs.
        super.onCreate(savedInstanceState);

        // The inflater is taken from the system service rather than from the activity, but either
        // one inflates the same layout here.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the superclass layout had no view with this id, frameLayout would be null and the
        // addView call below would throw.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.activity_frame);
        // With a null root and attachToRoot false, the view comes back detached, and the next line
        // attaches it by hand.
        View contentView = inflater.inflate(R.layout.activity_antibiot, null, false);
        // Attaching before the lookup of R.id.lvExp is required, since that list lives inside
        // activity_antibiot and is only reachable once it is part of the window's hierarchy.
        frameLayout.addView(contentView);

        // chama widget expListView no activity_antibiot.xml
        expListView = (ExpandableListView) findViewById(R.id.lvExp);
        // prepara a lista de dados
        prepareListData();
        // Receives the very list and map objects that the click listener reads later. The
        // adapter's rows and the listener's lookups therefore agree on which text sits at each
        // group and child position.
        listAdapter = new com.tellavik.nalgas.anesthesiafree.util.ExpandableListAdapter(this, listDataHeader, listDataChild);

        // seta a lista de adaptadores
        expListView.setAdapter(listAdapter);

    }

    /**
     * Builds listDataHeader and listDataChild from string-array resources and sets the child-click
     * listener on expListView. It depends on expListView already being assigned, and it has to run
     * before the adapter is built. profiatb needs at least thirteen entries, or get(12) below
     * throws IndexOutOfBoundsException. Entries past the thirteenth get no map entry, so a lookup
     * for them yields null.
     */
    private void prepareListData() {
        // chama nome de grupo no array profiatb
        String[] profiatb = getResources().getStringArray(R.array.profiatb);
        // Wrapping Arrays.asList in a new ArrayList gives a resizable list instead of the
        // fixed-size view over the array.
        listDataHeader = new ArrayList<String>(Arrays.asList(profiatb));

        // lista de filhos de cada grupo
        listDataChild = new HashMap<String, List<String>>();

        // chama nome de cada subgrupo; há uma array para cada grupo (toracica, etc)
        String[] atbtoracica = getResources().getStringArray(R.array.toracica);

        // Each child array is read separately. The pairing with a group comes only from the put
        // calls below, not from anything in the resources.
        String[] atbendocrina = getResources().getStringArray(R.array.endocrina);

        // As with the others, an empty array here simply gives its group no children; it does not
        // fail.
        String[] atbmama = getResources().getStringArray(R.array.mama);

        // getStringArray throws Resources.NotFoundException if the array id has no resource.
        String[] atbmaxilo = getResources().getStringArray(R.array.maxilo);

        // Feeds the group at index 4 of profiatb.
        String[] atbdigestiva = getResources().getStringArray(R.array.digestiva);

        // Feeds the group at index 5.
        String[] atbbariatrica = getResources().getStringArray(R.array.bariatrica);

        // Feeds the group at index 6.
        String[] atbortopedia = getResources().getStringArray(R.array.ortopedia);

        // Feeds the group at index 7.
        String[] atbginecologia = getResources().getStringArray(R.array.ginecologia);

        // Feeds the group at index 8.
        String[] atburologia = getResources().getStringArray(R.array.urologia);

        // Feeds the group at index 9.
        String[] atbvascular = getResources().getStringArray(R.array.vascular);

        // Feeds the group at index 10.
        String[] atbtransplant = getResources().getStringArray(R.array.transplant);

        // Feeds the group at index 11.
        String[] atbneurocir = getResources().getStringArray(R.array.neurocir);

        // Feeds the last group, index 12.
        String[] atboftalmologia = getResources().getStringArray(R.array.oftalmologia);

        // transforma cada array para uma ArrayList
        ArrayList<String> toracica = new ArrayList<String>(Arrays.asList(atbtoracica));
        // The same copy into a resizable ArrayList is made for every child array, keeping the
        // types uniform for the map's List values.
        ArrayList<String> endocrina = new ArrayList<String>(Arrays.asList(atbendocrina));
        ArrayList<String> mama = new ArrayList<String>(Arrays.asList(atbmama));
        ArrayList<String> maxilo = new ArrayList<String>(Arrays.asList(atbmaxilo));
        ArrayList<String> digestiva = new ArrayList<String>(Arrays.asList(atbdigestiva));
        ArrayList<String> bariatrica = new ArrayList<String>(Arrays.asList(atbbariatrica));
        ArrayList<String> ortopedia = new ArrayList<String>(Arrays.asList(atbortopedia));
        ArrayList<String> ginecologia = new ArrayList<String>(Arrays.asList(atbginecologia));
        ArrayList<String> urologia = new ArrayList<String>(Arrays.asList(atburologia));
        ArrayList<String> vascular = new ArrayList<String>(Arrays.asList(atbvascular));
        ArrayList<String> transplant = new ArrayList<String>(Arrays.asList(atbtransplant));
        ArrayList<String> neurocir = new ArrayList<String>(Arrays.asList(atbneurocir));
        ArrayList<String> oftalmologia = new ArrayList<String>(Arrays.asList(atboftalmologia));

        // cada entrada na listDataChild é uma child tab
        listDataChild.put(listDataHeader.get(0), toracica);
        // Pairing is by position only. Swapping two lines here, or reordering profiatb, moves a
        // child list under a different title without any error. For example, index 4 of profiatb
        // is bound to the digestiva strings.
        listDataChild.put(listDataHeader.get(1), endocrina);
        // Index 2 is bound to the mama strings.
        listDataChild.put(listDataHeader.get(2), mama);
        // Index 3 is bound to the maxilo strings.
        listDataChild.put(listDataHeader.get(3), maxilo);
        // Index 4 is bound to the digestiva strings.
        listDataChild.put(listDataHeader.get(4), digestiva);
        // Index 5 is bound to the bariatrica strings.
        listDataChild.put(listDataHeader.get(5), bariatrica);
        // Index 6 is bound to the ortopedia strings.
        listDataChild.put(listDataHeader.get(6), ortopedia);
        // Index 7 is bound to the ginecologia strings.
        listDataChild.put(listDataHeader.get(7), ginecologia);
        // Index 8 is bound to the urologia strings.
        listDataChild.put(listDataHeader.get(8), urologia);
        // Index 9 is bound to the vascular strings.
        listDataChild.put(listDataHeader.get(9), vascular);
        // Index 10 is bound to the transplant strings.
        listDataChild.put(listDataHeader.get(10), transplant);
        // Index 11 is bound to the neurocir strings.
        listDataChild.put(listDataHeader.get(11), neurocir);
        // Index 12 is the highest index read, which is why profiatb must have at least thirteen
        // entries.
        listDataChild.put(listDataHeader.get(12), oftalmologia);
        // The listener is set while the map is filled, and it reads the listDataHeader and
        // listDataChild fields each time it fires, not copies of them.
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            // Resolves the tapped text in two steps: groupPosition picks the title, and the title
            // picks the child list. For example, group 4 and child 0 give the first string of
            // R.array.digestiva. The tests are not chained with else, so every click runs through
            // all 86 comparisons. The text must equal a cirN string exactly, including case, or no
            // dialog opens.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // captura o nome de cada child tab clicada
                String clickedChild = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);

                // verifica que child tab foi clicado e gera um alertdialog de acordo com cada child tab
                if (clickedChild.contentEquals(getString(R.string.cir1))) {
                    // Every branch follows this pattern. The message starts with the matched cirN
                    // text and then R.string.atbz, followed by that branch's own resources.
                    // setPositiveButton with a null listener gives a button that just dismisses
                    // the dialog. The message TextView is looked up on the dialog returned by
                    // show(), after its views exist. Here the tail is atbamox1, atbou, atbcefoxi1,
                    // atbgen2, atbclinda, atbmais, atbgenta.
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir1) +
                            getString(R.string.atbz) +
                            getString(R.string.atbamox1) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta))
                            .setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    // setTextSize with a plain float uses scaled pixels, so 15 still follows the
                    // user's font-size setting. The cast and call assume the dialog's message view
                    // has the standard android.R.id.message id.
                    dialog.setTextSize(15);
                }
                // Same tail as cir1: atbamox1, atbou, atbcefoxi1, atbgen2, atbclinda, atbmais,
                // atbgenta. Editing any of those strings changes both dialogs.
                if (clickedChild.contentEquals(getString(R.string.cir2))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir2) +
                            getString(R.string.atbz) +
                            getString(R.string.atbamox1) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    // This repeats after every show() call. Changing the 15 in only some branches
                    // would make the dialogs differ in size.
                    dialog.setTextSize(15);
                }
                // Tail is atbcefa then atbcefadose2, the same as cir5 and cir7.
                if (clickedChild.contentEquals(getString(R.string.cir3))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir3) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Tail is atbcefa then atbcefadose1, the most shared tail in this listener; cir53
                // through cir77 reuse it many times.
                if (clickedChild.contentEquals(getString(R.string.cir4))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir4) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same tail as cir3 and cir7: atbcefa, atbcefadose2.
                if (clickedChild.contentEquals(getString(R.string.cir5))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir5) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Tail is atbcefoxi2 then atbcefadose3, matching cir10. cir11 extends it with
                // atbmais and atbgenta.
                if (clickedChild.contentEquals(getString(R.string.cir6))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir6) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi2) +
                            getString(R.string.atbcefadose3)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Third user of the atbcefa plus atbcefadose2 tail, after cir3 and cir5.
                if (clickedChild.contentEquals(getString(R.string.cir7))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir7) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Only atbx follows atbz. Many branches end this way, so a change to atbx reaches
                // twenty dialogs.
                if (clickedChild.contentEquals(getString(R.string.cir8))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir8) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only, as in cir8.
                if (clickedChild.contentEquals(getString(R.string.cir9))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir9) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefoxi2 then atbcefadose3, identical to cir6.
                if (clickedChild.contentEquals(getString(R.string.cir10))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir10) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi2) +
                            getString(R.string.atbcefadose3)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Starts like cir6 and cir10 with atbcefoxi2 and atbcefadose3, then adds atbmais
                // and atbgenta.
                if (clickedChild.contentEquals(getString(R.string.cir11))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir11) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi2) +
                            getString(R.string.atbcefadose3) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir12))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir12) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir13))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir13) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Longest tail here: atbcefa and atbcefadose2, then atbou, atbcefoxi2 and
                // atbcefadose4, then atbgen2, atbclinda, atbmais and atbgenta. atbcefadose4
                // appears in no other branch.
                if (clickedChild.contentEquals(getString(R.string.cir14))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir14) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi2) +
                            getString(R.string.atbcefadose4) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa, atbcefadose2, atbgen2, atbclinda, atbmais, atbgenta. cir16 and cir40
                // build the same text.
                if (clickedChild.contentEquals(getString(R.string.cir15))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir15) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same tail as cir15 and cir40.
                if (clickedChild.contentEquals(getString(R.string.cir16))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir16) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir17))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir17) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbamox2, atbgen2, atbclinda2, atbmais, atbgenta. atbclinda2 is used only here.
                if (clickedChild.contentEquals(getString(R.string.cir18))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir18) +
                            getString(R.string.atbz) +
                            getString(R.string.atbamox2) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda2) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbamox2 alone, the same first part as cir18 but without the rest.
                if (clickedChild.contentEquals(getString(R.string.cir19))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir19) +
                            getString(R.string.atbz) +
                            getString(R.string.atbamox2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbendoca alone, a resource used by no other branch.
                if (clickedChild.contentEquals(getString(R.string.cir20))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir20) +
                            getString(R.string.atbz) +
                            getString(R.string.atbendoca)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir21))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir21) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir22))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir22) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir23))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir23) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir24))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir24) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir25))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir25) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa, atbcefadose2, atbou, atbcefoxi1, atbgen2, atbclinda, atbmais, atbgenta.
                // cir27 to cir30 repeat this exact chain.
                if (clickedChild.contentEquals(getString(R.string.cir26))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir26) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir26.
                if (clickedChild.contentEquals(getString(R.string.cir27))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir27) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir26.
                if (clickedChild.contentEquals(getString(R.string.cir28))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir28) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir26.
                if (clickedChild.contentEquals(getString(R.string.cir29))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir29) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir26, the last of those five.
                if (clickedChild.contentEquals(getString(R.string.cir30))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir30) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir31))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir31) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefoxi1, atbgen2, atbmetro1, atbmais, atbgenta. cir33 to cir36 and cir41
                // repeat it.
                if (clickedChild.contentEquals(getString(R.string.cir32))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir32) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbmetro1) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir32.
                if (clickedChild.contentEquals(getString(R.string.cir33))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir33) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbmetro1) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir32.
                if (clickedChild.contentEquals(getString(R.string.cir34))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir34) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbmetro1) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir32.
                if (clickedChild.contentEquals(getString(R.string.cir35))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir35) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbmetro1) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir32.
                if (clickedChild.contentEquals(getString(R.string.cir36))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir36) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbmetro1) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir37))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir37) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir38))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir38) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir39))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir39) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same tail as cir15 and cir16: atbcefa, atbcefadose2, atbgen2, atbclinda,
                // atbmais, atbgenta.
                if (clickedChild.contentEquals(getString(R.string.cir40))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir40) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose2) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same atbcefoxi1 and atbmetro1 chain as cir32.
                if (clickedChild.contentEquals(getString(R.string.cir41))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir41) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbmetro1) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa2, atbgen2, atbvanco1. atbcefa2 appears again only in cir44.
                if (clickedChild.contentEquals(getString(R.string.cir42))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir42) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa2) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbvanco1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefoxi3, atbgen2, atbclinda3, atbmais, atbgenta2. atbcefoxi3 is unique to
                // this branch.
                if (clickedChild.contentEquals(getString(R.string.cir43))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir43) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi3) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda3) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Like cir43, but it starts with atbcefa2 instead of atbcefoxi3. The rest is
                // atbgen2, atbclinda3, atbmais, atbgenta2.
                if (clickedChild.contentEquals(getString(R.string.cir44))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir44) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa2) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda3) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir45))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir45) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa, atbcefadose1, atbgen2, atbvanco1, shared with cir47, cir84 and cir85.
                if (clickedChild.contentEquals(getString(R.string.cir46))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir46) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbvanco1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same tail as cir46.
                if (clickedChild.contentEquals(getString(R.string.cir47))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir47) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbvanco1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa, atbcefadose5, atbgen2, atbclinda3, atbmais, atbgenta. It ends with
                // atbgenta where cir43 and cir44 use atbgenta2.
                if (clickedChild.contentEquals(getString(R.string.cir48))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir48) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose5) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda3) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa, atbcefadose5, atbgen2, atbvanco1.
                if (clickedChild.contentEquals(getString(R.string.cir49))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir49) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose5) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbvanco1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefoxi4, atbgen2, atbclinda4, atbmais, atbgenta. cir79 repeats it.
                if (clickedChild.contentEquals(getString(R.string.cir50))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir50) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi4) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda4) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa then atbcefadose5, as in cir52.
                if (clickedChild.contentEquals(getString(R.string.cir51))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir51) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose5)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same two-part tail as cir51.
                if (clickedChild.contentEquals(getString(R.string.cir52))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir52) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose5)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1, the same as cir4.
                if (clickedChild.contentEquals(getString(R.string.cir53))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir53) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa and atbcefadose1, then atbou and atbcefoxi2, without a dose resource
                // after atbcefoxi2.
                if (clickedChild.contentEquals(getString(R.string.cir54))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir54) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefoxi2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbdox alone, used by no other branch.
                if (clickedChild.contentEquals(getString(R.string.cir55))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir55) +
                            getString(R.string.atbz) +
                            getString(R.string.atbdox)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir56))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir56) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir57))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir57) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir58))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir58) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir59))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir59) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir60))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir60) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only.
                if (clickedChild.contentEquals(getString(R.string.cir61))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir61) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbx only, the last of the twenty atbx branches.
                if (clickedChild.contentEquals(getString(R.string.cir62))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir62) +
                            getString(R.string.atbz) +
                            getString(R.string.atbx)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir63))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir63) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefoxi2 paired with atbcefadose1, not with atbcefadose3 as in cir6. cir76 and
                // cir78 repeat this pairing.
                if (clickedChild.contentEquals(getString(R.string.cir64))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir64) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi2) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir65))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir65) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir66))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir66) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcotrimoxazol alone, unique to this branch.
                if (clickedChild.contentEquals(getString(R.string.cir67))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir67) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcotrimoxazol)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir68))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir68) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir69))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir69) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir70))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir70) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir71))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir71) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir72))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir72) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir73))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir73) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir74))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir74) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1.
                if (clickedChild.contentEquals(getString(R.string.cir75))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir75) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefoxi2 with atbcefadose1, as in cir64.
                if (clickedChild.contentEquals(getString(R.string.cir76))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir76) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi2) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa with atbcefadose1, the last branch to use that tail.
                if (clickedChild.contentEquals(getString(R.string.cir77))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir77) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefoxi2 with atbcefadose1, as in cir64 and cir76.
                if (clickedChild.contentEquals(getString(R.string.cir78))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir78) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi2) +
                            getString(R.string.atbcefadose1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same chain as cir50: atbcefoxi4, atbgen2, atbclinda4, atbmais, atbgenta.
                if (clickedChild.contentEquals(getString(R.string.cir79))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir79) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefoxi4) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbclinda4) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbgenta)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa3 alone, shared with cir81 and cir82.
                if (clickedChild.contentEquals(getString(R.string.cir80))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir80) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa3)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa3 alone.
                if (clickedChild.contentEquals(getString(R.string.cir81))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir81) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa3)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcefa3 alone.
                if (clickedChild.contentEquals(getString(R.string.cir82))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir82) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa3)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbtazobac, atbou, atbcefotampi. Both agent resources appear only in this
                // branch.
                if (clickedChild.contentEquals(getString(R.string.cir83))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir83) +
                            getString(R.string.atbz) +
                            getString(R.string.atbtazobac) +
                            getString(R.string.atbou) +
                            getString(R.string.atbcefotampi)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same tail as cir46: atbcefa, atbcefadose1, atbgen2, atbvanco1.
                if (clickedChild.contentEquals(getString(R.string.cir84))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir84) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbvanco1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Same tail as cir46 and cir84.
                if (clickedChild.contentEquals(getString(R.string.cir85))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir85) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcefa) +
                            getString(R.string.atbcefadose1) +
                            getString(R.string.atbgen2) +
                            getString(R.string.atbvanco1)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // atbcatarata1, atbmais, atbcatarata2, the only branch using the atbcatarata
                // resources.
                if (clickedChild.contentEquals(getString(R.string.cir86))) {
                    TextView dialog = (TextView) new AlertDialog.Builder(antibiot.this).setMessage(getString(R.string.cir86) +
                            getString(R.string.atbz) +
                            getString(R.string.atbcatarata1) +
                            getString(R.string.atbmais) +
                            getString(R.string.atbcatarata2)).setPositiveButton(R.string.close, null).show()
                            .findViewById(android.R.id.message);
                    dialog.setTextSize(15);
                }
                // Returning false reports the click as not handled, so the list's own child-click
                // handling still runs whether or not a dialog was opened.
                return false;
            }
        });
    }
}
