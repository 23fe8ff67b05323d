/*
 * Builds each row of a drug list: it inflates the casoclilinha layout, writes the name at that
 * position into the text view, and picks a coloured icon by comparing the name against fixed lists
 * of Portuguese/Spanish and English drug and class names. The if-blocks are independent and all
 * run in order, so when a name appears in more than one list, the last matching block decides the
 * icon. Names that match no list keep whatever image the inflated layout already gives the icon
 * view. The list contents come from the nomes array passed to the constructor.
 */
package com.tellavik.nalgas.anesthesiafree.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.R;

/**
 * Row count and positions come from the nomes array handed to ArrayAdapter, so every position
 * given to getView is a valid index into nomes.
 */
public class listviewadpter extends ArrayAdapter<String> {
    /**
     * Needed only to obtain the LayoutInflater system service inside getView.
     */
    private final Context context;
    /**
     * Each entry is both the visible row text and the key that selects the icon colour.
     */
    private final String[] nomes;
    private final String[] values;

    public listviewadpter(Context context, String[] nomes, String[] values) {
        // Passing nomes to ArrayAdapter makes getCount equal to nomes.length.
        super(context, R.layout.casoclilinha, nomes);
        this.context = context;
        this.nomes = nomes;
        this.values = values;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and does not reuse convertView, so no icon from an earlier
        // position can carry over into this one.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent supplies layout parameters, but attachToRoot is false because the ListView
        // adds the returned row itself.
        View rowView = inflater.inflate(R.layout.casoclilinha, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.firtsLine);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        textView.setText(nomes[position]);
        // A null entry here would throw NullPointerException at the first comparison below, after
        // setText has already run.
        String nome = nomes[position];
        // Comparisons mix equals and equalsIgnoreCase. For example, "ATROPINA" matches this block,
        // but "anticolinérgicos" in lower case does not, because that entry uses equals.
        if (nome.equalsIgnoreCase("Atropina") || nome.equalsIgnoreCase("Glicopirrolato") || nome.equals("Anticolinérgicos") || nome.equalsIgnoreCase("Escopolamina")) {
            imageView.setImageResource(R.drawable.green);
        }
        if (nome.equals("Analgésicos opioides") || nome.equalsIgnoreCase("Morfina") || nome.equalsIgnoreCase("Fentanil") || nome.equalsIgnoreCase("Alfentanil") || nome.equalsIgnoreCase("Petidina") || nome.equalsIgnoreCase("Remifentanil")|| nome.equalsIgnoreCase("Sufentanil") || nome.equalsIgnoreCase("Tramadol")){
            imageView.setImageResource(R.drawable.blue);
        }
        if(nome.equals("Propofol") || nome.equalsIgnoreCase("Indutor do sono") || nome.equalsIgnoreCase("Inductor del sueño") || nome.equalsIgnoreCase("Etomidato") || nome.equalsIgnoreCase("Ketamina") || nome.equalsIgnoreCase("Sevoflurano") || nome.equalsIgnoreCase("Tiopental")){
            imageView.setImageResource(R.drawable.yellow);
        }

        // "Suxametónio" matches here and gets red, but the later block at 59 also matches it and
        // replaces the icon with redblack, so redblack is what shows.
        if(nome.equals("Rocurónio") || nome.equalsIgnoreCase("RMND")  || nome.equalsIgnoreCase("Cisatracúrio") || nome.equalsIgnoreCase("Suxametónio") || nome.equalsIgnoreCase("Vecurónio")){
            imageView.setImageResource(R.drawable.red);
        }
        if(nome.equals("Sugamadex") || nome.equalsIgnoreCase("Antídoto BND") || nome.equalsIgnoreCase("Edrofónio") || nome.equalsIgnoreCase("Neostigmina")){
            imageView.setImageResource(R.drawable.redwhite);
        }

        // Both "Outros" and "Otros" appear here, so the Portuguese and Spanish forms of the
        // catch-all group get the same white icon.
        if(nome.equalsIgnoreCase("Adenosina") || nome.equalsIgnoreCase("Aminofilina") || nome.equalsIgnoreCase("Amiodarona") || nome.equalsIgnoreCase("Cetorolac") || nome.equalsIgnoreCase("Fenitoína") ||nome.equalsIgnoreCase("Heparina") ||nome.equalsIgnoreCase("Hidrocortisona") ||nome.equalsIgnoreCase("Isoprenalina") ||nome.equalsIgnoreCase("Magnésio") ||nome.equalsIgnoreCase("Ocitocina") ||nome.equalsIgnoreCase("Outros") || nome.equalsIgnoreCase("Paracetamol") || nome.equalsIgnoreCase("Otros") || nome.equalsIgnoreCase("Prednisolona")){
            imageView.setImageResource(R.drawable.white);
        }

        if(nome.equals("Midazolam") || nome.equalsIgnoreCase("Benzodiazepinas") || nome.equalsIgnoreCase("Benzodiacepinas") || nome.equalsIgnoreCase("Diazepam")) {
            imageView.setImageResource(R.drawable.orange);
        }
        // Because this block runs after the red block, it overrides red for "Suxametónio".
        if(nome.equals("Suxametónio") || nome.equalsIgnoreCase("Dantroleno") || nome.equalsIgnoreCase("RMD")){
            imageView.setImageResource(R.drawable.redblack);
        }
        if(nome.equals("Flumazenil") || nome.equals("Antídoto benzodiazepinas") || nome.equals("Antídoto benzodiacepinas")){
            imageView.setImageResource(R.drawable.orangewhite);
        }
        if(nome.equals("Naloxona") || nome.equals("Antídoto opioides") || nome.equals("Antídoto opiáceos")){
            imageView.setImageResource(R.drawable.bluewhite);
        }
        if(nome.equals("Adrenalina")){
            imageView.setImageResource(R.drawable.purpleblack);
        }
        if(nome.equals("Dobutamina") || nome.equalsIgnoreCase("Dopamina") || nome.equalsIgnoreCase("Vasopressores") || nome.equalsIgnoreCase("Vasopresores") || nome.equalsIgnoreCase("Efedrina") || nome.equalsIgnoreCase("Fenilefrina") || nome.equalsIgnoreCase("Noradrenalina")){
            imageView.setImageResource(R.drawable.purple);
        }
        if(nome.equals("Furosemida") || nome.equalsIgnoreCase("Esmolol")|| nome.equalsIgnoreCase("Fentolamina") || nome.equalsIgnoreCase("Labetalol")|| nome.equalsIgnoreCase("Nitroglicerina")|| nome.equalsIgnoreCase("Nitroprussiato")|| nome.equalsIgnoreCase("Propanolol")|| nome.equalsIgnoreCase("Verapamilo") || nome.equals("Hipotensores")){
            imageView.setImageResource(R.drawable.purplewhite);
        }
        // "Escopolamina" already received green at 35. This later match switches it to salmon, and
        // salmon is the final icon.
        if(nome.equals("Ondansetrom") || nome.equals("Anti-eméticos") || nome.equals("Antieméticos") || nome.equalsIgnoreCase("Dexametasona") || nome.equalsIgnoreCase("Droperidol") || nome.equalsIgnoreCase("Escopolamina") || nome.equalsIgnoreCase("Metoclopramida")){
            imageView.setImageResource(R.drawable.salmon);
        }
        if(nome.equals("Protamina") || nome.equals("Outros antídotos") || nome.equals("Otros antídotos")){
            imageView.setImageResource(R.drawable.whiteblack);
        }
        if(nome.equals("Lidocaína") || nome.equals("Anestésicos locales") || nome.equals("Anestésicos locais")){
            imageView.setImageResource(R.drawable.grey);
        }

        
        /*ENGLISH*/
        if (nome.equals("Atropine") || nome.equalsIgnoreCase("Glycopyrrolate") || nome.equals("Anticholinergic") || nome.equalsIgnoreCase("Scopolamine")) {
            imageView.setImageResource(R.drawable.green);
        }
        if (nome.equals("Opioid analgesics") || nome.equalsIgnoreCase("Morphine") || nome.equalsIgnoreCase("Fentanyl") || nome.equalsIgnoreCase("Alfentanil") || nome.equalsIgnoreCase("Pethidine") || nome.equalsIgnoreCase("Remifentanil")|| nome.equalsIgnoreCase("Sufentanil") || nome.equalsIgnoreCase("Tramadol")){
            imageView.setImageResource(R.drawable.blue);
        }
        if(nome.equals("Propofol") || nome.equals("Hypnotic/amnestic") || nome.equalsIgnoreCase("Etomidate") || nome.equalsIgnoreCase("Ketamine") || nome.equalsIgnoreCase("Sevoflurane") || nome.equalsIgnoreCase("Thiopental")){
            imageView.setImageResource(R.drawable.yellow);
        }

        if(nome.equals("Rocuronium") || nome.equals("NDMR") || nome.equalsIgnoreCase("Cisatracurium") || nome.equalsIgnoreCase("Suxamethonium") || nome.equalsIgnoreCase("Vecuronium")){
            imageView.setImageResource(R.drawable.red);
        }
        if(nome.equals("Sugammadex") || nome.equals("BND antidote") || nome.equalsIgnoreCase("Edrophonium") || nome.equalsIgnoreCase("Neostigmine")){
            imageView.setImageResource(R.drawable.redwhite);
        }

        if(nome.equalsIgnoreCase("Adenosin") || nome.equalsIgnoreCase("Aminophylline") || nome.equalsIgnoreCase("Amiodarone") || nome.equalsIgnoreCase("Ketorolac") || nome.equalsIgnoreCase("Phenytoin") ||nome.equalsIgnoreCase("Heparin") ||nome.equalsIgnoreCase("Hydrocortisone") ||nome.equalsIgnoreCase("Isoproterenol") ||nome.equalsIgnoreCase("Magnesium") ||nome.equalsIgnoreCase("Oxytocin") ||nome.equals("Other") || nome.equalsIgnoreCase("Acetaminophen")  || nome.equalsIgnoreCase("Prednisolone")){
            imageView.setImageResource(R.drawable.white);
        }

        // "Benzodiazepines" uses equals, so only this exact capitalisation gets the orange icon.
        if(nome.equals("Midazolam") || nome.equals("Benzodiazepines")|| nome.equalsIgnoreCase("Diazepam")) {
            imageView.setImageResource(R.drawable.orange);
        }
        // "Suxamethonium" first becomes red at 99 and is overridden to redblack here, mirroring
        // the Portuguese "Suxametónio" case.
        if(nome.equals("Suxamethonium") || nome.equalsIgnoreCase("Dantrolene") || nome.equals("DMR")){
            imageView.setImageResource(R.drawable.redblack);
        }
        if(nome.equals("Flumazenil") || nome.equals("Benzodiazepines antidote")){
            imageView.setImageResource(R.drawable.orangewhite);
        }
        if(nome.equals("Naloxone") || nome.equals("Opioid antidote")){
            imageView.setImageResource(R.drawable.bluewhite);
        }
        if(nome.equals("Adrenaline")){
            imageView.setImageResource(R.drawable.purpleblack);
        }
        if(nome.equals("Dobutamine") || nome.equals("Vasopressors") ||  nome.equalsIgnoreCase("Dopamine") || nome.equalsIgnoreCase("Ephedrine") || nome.equalsIgnoreCase("Phenylephrine") || nome.equalsIgnoreCase("Norepinephrine")){
            imageView.setImageResource(R.drawable.purple);
        }
        if(nome.equals("Furosemide") || nome.equals("Hypotensive") || nome.equalsIgnoreCase("Esmolol")|| nome.equalsIgnoreCase("Phentolamine") || nome.equalsIgnoreCase("Labetalol")|| nome.equalsIgnoreCase("Nitroglycerin")|| nome.equalsIgnoreCase("Nitroprusside")|| nome.equalsIgnoreCase("Propranolol")|| nome.equalsIgnoreCase("Verapamil") ){
            imageView.setImageResource(R.drawable.purplewhite);
        }
        // "Scopolamine" first became green at 89. This block runs later, so it ends as salmon.
        if(nome.equals("Ondansetron") || nome.equals("Antiemetics") || nome.equalsIgnoreCase("Dexamethasone") || nome.equalsIgnoreCase("Droperidol")|| nome.equalsIgnoreCase("Scopolamine") || nome.equalsIgnoreCase("Metoclopramide")){
            imageView.setImageResource(R.drawable.salmon);
        }
        if(nome.equals("Protamine") || nome.equals("Other antidote") ){
            imageView.setImageResource(R.drawable.whiteblack);
        }
        if(nome.equals("Lidocaine") || nome.equals("Local anesthetics")){
            imageView.setImageResource(R.drawable.grey);
        }
        // If no block matched, the icon view still shows whatever source the casoclilinha layout
        // defines.
        return rowView;
    }
}
