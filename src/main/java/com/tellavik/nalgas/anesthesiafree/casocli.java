/*
 * Shows a list whose rows, when tapped, open a dialog of dose text that is either fixed or
 * computed from the weight typed into the peso field. onCreate binds the layout views and fills
 * the list through listviewadpter from two string arrays. It then seeds age 30 and weight 70 and
 * installs a click listener that validates both fields, converts pounds to kilograms when the
 * spinner reads "lbs", and picks the message by row position. The options menu either opens the
 * Legenda screen or writes "0" into both fields, and check opens the checklist screen. The two
 * EditText fields are the only state the click listener and the menu handler share, and both read
 * or write them directly.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.adapters.listviewadpter;
import com.tellavik.nalgas.anesthesiafree.secondary.checklist;

/**
 * The click listener chooses its message from the row position alone, so the order of rows the
 * adapter produces must match the case order 0 to 55 in the switch.
 */
public class casocli extends Activity{

    /**
     * Gets its adapter and its item-click listener only inside the else branch of onCreate; if
     * that branch is skipped, the list stays empty and taps do nothing.
     */
    ListView listView;
    
    /**
     * Weight entry. Its text is read again on every tap, so edits apply at once, and it is the
     * only input that any computed dose depends on.
     */
    EditText peso;
    
    /**
     * Age entry. The click listener only checks that its text is not empty; no dose computed in
     * this class uses its value.
     */
    EditText idade;
    
    /**
     * Unit selector. The listener compares the selected item's text with "lbs" exactly, so any
     * other selection leaves the weight as typed and treats it as kilograms.
     */
    Spinner spinner;
    
    /**
     * Both menu methods use these IDs; they must stay distinct. The item with MENU_LEGENDA_ID is
     * labelled "Legenda" and opens the Legenda screen.
     */
    final int MENU_LEGENDA_ID = 1;
    
    /**
     * Selecting the item labelled "Reset" writes "0" into both fields. That text passes the
     * listener's checks, so weight-based doses then come out as 0.0, for example 0 * 5.0 = 0.0.
     */
    final int MENU_RESET_ID = 2;
 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, because the lookups search
        // the content view it installs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casocli);
        listView = (ListView) findViewById(R.id.mylist);
        peso = (EditText)findViewById(R.id.peso);
        idade = (EditText)findViewById(R.id.idade);
        spinner = (Spinner)findViewById(R.id.spinner);
        // Both arrays go to the adapter together. The switch in the listener matches on row
        // position only, so entries added to these arrays need a case at the same index to show
        // anything.
        String [] medscase = getResources().getStringArray(R.array.medscase);
        String [] valuescase = getResources().getStringArray(R.array.valuescase);
        listviewadpter adptmedscase = new listviewadpter(this, medscase, valuescase);
       

        // These reads happen before the defaults are written on the next lines, so they hold the
        // text the layout gave the fields, not "30" and "70".
        String pesoText = peso.getText().toString();
        String idadeText = idade.getText().toString();
        // Age 30 and weight 70 are written each time onCreate runs, so a first tap works without
        // typing anything: with 70 kg, case 3 reads 350.0mg.
        idade.setText("30");
        peso.setText("70");
        // The adapter and listener are attached only when both strings are non-null; the early
        // return leaves the list without rows or click handling.
        if (pesoText== null ||idadeText==null) {
            return;
           

        }else {          
            // The adapter is set before the listener; the listener's position argument indexes the
            // rows this adapter supplies.
            listView.setAdapter(adptmedscase);
            
            // listview popups             
            listView.setOnItemClickListener(new OnItemClickListener() {

                // Runs on each row tap. It reads both fields, validates them, converts the weight
                // if needed, then shows one dialog chosen by position; nothing is kept between
                // taps, so each tap reflects the current field text.
                @Override
                public void onItemClick(AdapterView<?> myAdapter, View myView, int position, long mylng) {

                    // peso1 is the weight text that every dose formula parses. For "lbs" it is
                    // replaced below by the converted kilogram string, otherwise it stays exactly
                    // as typed.
                    String peso1 = peso.getText().toString();
                    idade.getText().toString();

                    // The selected item is turned into text with toString, so the spinner needs a
                    // selection at the moment a row is tapped.
                    String units = spinner.getSelectedItem().toString();
                    
                     // peso2 and idade2 are looked up by the same ids as the peso and idade
                     // fields, so they hold the same text. peso2 serves only for validation, while
                     // peso1 feeds the formulas.
                     String peso2 = ((EditText)findViewById(R.id.peso)).getText().toString();
                     String idade2 = ((EditText)findViewById(R.id.idade)).getText().toString();
                                            
                     // An empty or non-numeric weight (such as a lone decimal point) or an empty
                     // age restores the defaults and shows no dialog, so the user has to tap the
                     // row again.
                     try {
                         // Parsing here only tests the text and the result is discarded. Input
                         // such as "." or "abc" throws and blanks peso2, while "70" or "7e1"
                         // parses and passes.
                         Double.parseDouble(peso2);
                     } catch (NumberFormatException e) {
                         peso2 = "";
                     }
                     if (peso2 == null || peso2.equals("") || idade2 ==null || idade2.equals("")) {
                            // restore the default age and weight
                            idade.setText("30");
                            peso.setText("70");
                            return;
                                           
                     } else {
                         // convert pounds to kilograms
                         if (units.equals("lbs")) {
                             // Rounded to two decimals of a kilogram. For example, 154 lbs ->
                             // 69.85286 -> "69.85".
                             peso1 = String.valueOf( (double) Math.round(  Double.parseDouble(peso1) * 0.45359 *100) / 100);                         
                         }
                     }
                    
             // Dispatches on row position. Positions 0 to 55 each have a case, and any other
             // position matches none, so no dialog appears. Weight-based parts are computed as
             // doubles and joined into the text unrounded in Double's default form, so 70 * 5.0
             // appears as "350.0", not "350".
             switch ( position ) {
                        case 0:                
                            // A null click listener is enough for the close button, because
                            // AlertDialog dismisses itself when one of its buttons is pressed.
                            // This message is fixed text, but an empty weight still blocks it,
                            // since validation runs before the switch.
                            AlertDialog alcase = new AlertDialog.Builder(casocli.this).setMessage("6mg - aumentar para 12mg a cada 2min se necessário")
                                          .setPositiveButton(R.string.close,null).show();
                            // The message TextView exists only once show() has built the dialog's
                            // views, so the lookup and resize must come after show(). A bare
                            // number passed to setTextSize is read as scaled pixels, so 15 follows
                            // the user's font scale.
                            TextView textView = (TextView) alcase.findViewById(android.R.id.message);
                            textView.setTextSize(15);                    
                            
                            break;
                        case 1:                             
                            // Fixed text: no part of this message uses the weight or the age.
                            AlertDialog alcase0 = new AlertDialog.Builder(casocli.this).setMessage("Anafilaxia - 1mg\nBroncodilatador - 1mg\nInotrópico positivo - 1mg\n\nAdministrar diluído em 1:10000 (1amp/10ml)")
                                          .setPositiveButton(R.string.close,null).show();
                            TextView textView0 = (TextView) alcase0.findViewById(android.R.id.message);
                            textView0.setTextSize(15);                      
                            break;                          
                        case 2:  
                            // Each product parses peso1 again. With the default 70 this reads
                            // 0.35mg a 0.7mg, then 0.7mg a 1.4mg, since 70 * 5 / 1000 = 0.35 and
                            // 70 * 20 / 1000 = 1.4.
                            AlertDialog alcase1 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 5 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 10 / 1000)+"mg\n\nDiminuição da resposta cardiovascular à intubação - "+(Double.parseDouble(peso1) * 10 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 20 / 1000)+"mg")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView1 = (TextView) alcase1.findViewById(android.R.id.message);
                                 textView1.setTextSize(15);                      
                                 break;
                        case 3:   
                             // With 70 kg this shows 350.0mg, then 35.0mg/h from 70 * 0.5.
                             AlertDialog alcase2 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 5.0)+"mg durante 30min\n\nApós dose inicial - perfusão  a  "+(Double.parseDouble(peso1) * 0.5)+"mg/h")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView2 = (TextView) alcase2.findViewById(android.R.id.message);
                                 textView2.setTextSize(15);                      
                                 break;
                        case 4: 
                            // Only the first figure depends on weight: 70 * 5.0 = 350.0. The rest
                            // of the text is fixed.
                            AlertDialog alcase3 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 5.0)+"mg em 1-2h max. 1.2g em 24h\n\nArritmias ventriculares resistentes\nBolus lento de 300mg")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView3 = (TextView) alcase3.findViewById(android.R.id.message);
                                 textView3.setTextSize(15);                      
                                 break;
                        case 5: 
                               // Fixed text, shown unchanged for any valid weight.
                               AlertDialog alcase4 = new AlertDialog.Builder(casocli.this).setMessage("0.3mg a 0.6mg\n\nPrevenção dos efeitos muscarinicos da neostigmina - 0.6mg  a  1.2mg\n\nPCR - 3mg")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView4 = (TextView) alcase4.findViewById(android.R.id.message);
                                 textView4.setTextSize(15);                      
                                 break;
                        case 6: 
                               // With 70 kg the single computed figure is 70 * 0.5 = 35.0.
                               AlertDialog alcase5 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 0.5)+"mg lento 6/6h\n\nDose diária max. recomendada - 90mg")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView5 = (TextView) alcase5.findViewById(android.R.id.message);
                                 textView5.setTextSize(15);                      
                                 break;
                        case 7:    
                             // With 70 kg the three lines read 10.5, 2.1, and 4.2 to 12.6, from 70
                             // * 150 / 1000, 70 * 30 / 1000, and 70 * 60 / 1000 up to 70 * 180 /
                             // 1000.
                             AlertDialog alcase6 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 150 / 1000)+"mg -> Indução"+"\n\n"+(Double.parseDouble(peso1) * 30 / 1000)+"mg (cada 20min) -> Manutenção\n\n"+(Double.parseDouble(peso1) * 60 / 1000)+"mg/h  a  "+(Double.parseDouble(peso1) * 180 / 1000)+"mg/h -> Perfusão")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView6 = (TextView) alcase6.findViewById(android.R.id.message);
                                 textView6.setTextSize(15);                      
                                 break;
                        case 8: 
                                 // Multiplying by 1 still yields a double, so with 70 kg the range
                                 // reads 70.0mg e 700.0mg after the 175.0mg first line.
                                 AlertDialog alcase7 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 2.5)+"mg repetido a cada 5min\n\nA dose pode variar entre "+(Double.parseDouble(peso1) * 1)+"mg  e "+(Double.parseDouble(peso1) * 10)+"mg")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView7 = (TextView) alcase7.findViewById(android.R.id.message);
                                 textView7.setTextSize(15);                      
                                 break;
                        case 9: 
                               // Fixed text: the figures in this message are written out and not
                               // multiplied by the weight.
                               AlertDialog alcase8 = new AlertDialog.Builder(casocli.this).setMessage("8mg -> Anti-emético \n\n4mg/kg 4xdia -> Edema Cerebral")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView8 = (TextView) alcase8.findViewById(android.R.id.message);
                                 textView8.setTextSize(15);                      
                                 break;
                        case 10: 
                               AlertDialog alcase9 = new AlertDialog.Builder(casocli.this).setMessage("2mg a 10mg - repetir se necessário")
                                          .setPositiveButton(R.string.close,null).show();
                                 TextView textView9 = (TextView) alcase9.findViewById(android.R.id.message);
                                 textView9.setTextSize(15);                      
                                 break;
                        case 11: 
                         // The hourly figures multiply by 60 before dividing by 1000. With 70 kg:
                         // 70 * 2.5 * 60 / 1000 = 10.5 and 70 * 10 * 60 / 1000 = 42.0.
                         AlertDialog alcase10 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 2.5 * 60 / 1000)+"mg/h  a  "+(Double.parseDouble(peso1) * 10 * 60 / 1000)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView10 = (TextView) alcase10.findViewById(android.R.id.message);
                             textView10.setTextSize(15);                      
                             break;
                        case 12: 
                         // Same shape as the previous case with a lower first factor. With 70 kg:
                         // 70 * 2.0 * 60 / 1000 = 8.4, up to 42.0.
                         AlertDialog alcase11 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 2.0 * 60 / 1000)+"mg/h  a  "+(Double.parseDouble(peso1) * 10 * 60 / 1000)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView11 = (TextView) alcase11.findViewById(android.R.id.message);
                             textView11.setTextSize(15);                      
                             break;
                        case 13: 
                         // With 70 kg the computed parts are 70 * 0.2 = 14.0 and 70 * 4 / 1000 =
                         // 0.28; the first line is fixed.
                         AlertDialog alcase12 = new AlertDialog.Builder(casocli.this).setMessage("0.5mg a 2.5mg -> Anti-emético"+"\n\n"+(Double.parseDouble(peso1) * 0.2)+"mg -> Anestesia neurolética, associado ao fentanil ("+(Double.parseDouble(peso1) * 4 / 1000)+"mg)")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView12 = (TextView) alcase12.findViewById(android.R.id.message);
                             textView12.setTextSize(15);                      
                             break;
                        case 14: 
                         // With 70 kg the first line reads 35.0mg; the remaining lines are fixed.
                         AlertDialog alcase13 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 0.5)+"mg -> Reversão, com anticolinérgico"+"\n\n"+"Miastenia 1mg EV lento cada 2-4min"+"\n"+"Máximo - 10mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView13 = (TextView) alcase13.findViewById(android.R.id.message);
                             textView13.setTextSize(15);                      
                             break;
                        case 15: 
                         // Fixed text: the weight only decides, through the earlier validation,
                         // whether this dialog appears at all.
                         AlertDialog alcase14 = new AlertDialog.Builder(casocli.this).setMessage("3mg a 6mg repetidos"+"\n\n"+"Diluir 30mg até 10ml de NaCl - bolus de 1ml")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView14 = (TextView) alcase14.findViewById(android.R.id.message);
                             textView14.setTextSize(15);                      
                             break;
                        case 16: 
                         AlertDialog alcase15 = new AlertDialog.Builder(casocli.this).setMessage("0.2mg a 0.6mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView15 = (TextView) alcase15.findViewById(android.R.id.message);
                             textView15.setTextSize(15);                      
                             break;
                        case 17: 
                         // The 50-based rate is computed twice, once for each section. With 70 kg:
                         // 35.0mg, then 210.0 to 840.0 mg/h, and later 210.0 to 1260.0 mg/h.
                         AlertDialog alcase16 = new AlertDialog.Builder(casocli.this).setMessage("Taquicardia supraventricular"+"\n\n"+(Double.parseDouble(peso1) * 0.5)+"mg durante 1 minuto\ndepois -> "+(Double.parseDouble(peso1) * 50 * 60 / 1000)+"mg/h  a  "+(Double.parseDouble(peso1) * 200 * 60 / 1000)+"mg/h"+"\n\n\n"+"Hipertensão"+"\n\n"+"25mg a 100mg depois -> "+(Double.parseDouble(peso1) * 50 * 60 / 1000)+"mg/h  a  "+(Double.parseDouble(peso1) * 300 * 60 / 1000)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView16 = (TextView) alcase16.findViewById(android.R.id.message);
                             textView16.setTextSize(15);                      
                             break;
                        case 18: 
                         // With 70 kg this reads 21.0mg.
                         AlertDialog alcase17 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 0.3)+"mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView17 = (TextView) alcase17.findViewById(android.R.id.message);
                             textView17.setTextSize(15);                      
                             break;
                        case 19: 
                         AlertDialog alcase18 = new AlertDialog.Builder(casocli.this).setMessage("0.02 mg a 0.1mg em bolus"+"\n"+"Diluir 10mg em 100ml de NaCl [0.1mg/ml]"+"\n\n"+"Perfusão - 1.8mg/h a 3.6mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView18 = (TextView) alcase18.findViewById(android.R.id.message);
                             textView18.setTextSize(15);                      
                             break;
                        case 20: 
                         // With 70 kg: 70 * 15 = 1050.0mg over the first hour, then 245.0mg to
                         // 350.0mg from the 3.5 and 5.0 factors.
                         AlertDialog alcase19 = new AlertDialog.Builder(casocli.this).setMessage("Diluir a [10mg/ml] em NaCl"+"\n"+(Double.parseDouble(peso1) * 15)+"mg durante 1h, depois 100mg de 8/8h"+"\n\n"+"Arritmias"+"\n\n"+(Double.parseDouble(peso1) * 3.5)+"mg  a  "+(Double.parseDouble(peso1) * 5.0)+"mg"+"\n"+"Ritmo < 50mg/min")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView19 = (TextView) alcase19.findViewById(android.R.id.message);
                             textView19.setTextSize(15);                      
                             break;
                        case 21: 
                         // With 70 kg: 0.07mg to 0.35mg, with a maximum of 3.5mg; the epidural and
                         // spinal lines are fixed.
                         AlertDialog alcase20 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 1 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 5 / 1000)+"mg (dose max. "+(Double.parseDouble(peso1) * 50 / 1000)+"mg)"+"\n\n"+"Epidural - 0.05mg a 0.1mg"+"\n"+"Diluir em 10ml de NaCl / anestésico local"+"\n\n"+"Espinhal - 0.005mg a 0.02mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView20 = (TextView) alcase20.findViewById(android.R.id.message);
                             textView20.setTextSize(15);                      
                             break;
                        case 22: 
                         // Fixed text, independent of weight and age.
                         AlertDialog alcase21 = new AlertDialog.Builder(casocli.this).setMessage("2mg  a  5mg [10mg em 10ml] de NaCl")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView21 = (TextView) alcase21.findViewById(android.R.id.message);
                             textView21.setTextSize(15);                      
                             break;
                        case 23: 
                         AlertDialog alcase22 = new AlertDialog.Builder(casocli.this).setMessage("0.2mg -> depois 0.1mg a cada 60s"+"\n"+"Máximo - 1mg"+"\n\n"+"Perfusão - 0.1mg/h  a  0.4mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView22 = (TextView) alcase22.findViewById(android.R.id.message);
                             textView22.setTextSize(15);                      
                             break;
                        case 24: 
                         AlertDialog alcase23 = new AlertDialog.Builder(casocli.this).setMessage("10mg a 40mg lentamente")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView23 = (TextView) alcase23.findViewById(android.R.id.message);
                             textView23.setTextSize(15);                      
                             break;
                        case 25: 
                         AlertDialog alcase24 = new AlertDialog.Builder(casocli.this).setMessage("0.2mg  a  0.4mg"+"\n\n"+"Controlo dos efeitos muscarínicos da neostigmina - 0.2mg por cada 1mg de neostigmina")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView24 = (TextView) alcase24.findViewById(android.R.id.message);
                             textView24.setTextSize(15);                      
                             break;
                        case 26: 
                         // Fixed text; the unit amounts in this message are not scaled by anything
                         // in the fields.
                         AlertDialog alcase25 = new AlertDialog.Builder(casocli.this).setMessage("Baixa dose 5000U SC 2x/dia"+"\n\n"+"Alta dose 5000U EV seguido de perfusão 24000 a 48000U / 24h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView25 = (TextView) alcase25.findViewById(android.R.id.message);
                             textView25.setTextSize(15);                      
                             break;
                        case 27: 
                         AlertDialog alcase26 = new AlertDialog.Builder(casocli.this).setMessage("Supressão supra-renal e cirurgia"+"\n\n"+"Indução - 25mg seguido de 25mg 4x/dia")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView26 = (TextView) alcase26.findViewById(android.R.id.message);
                             textView26.setTextSize(15);                      
                             break;
                        case 28: 
                         // This divides by 100000, not 1000. With 70 kg: 70 * 1.25 * 60 / 100000 =
                         // 0.0525 and 70 * 5.0 * 60 / 100000 = 0.21 mg/h.
                         AlertDialog alcase27 = new AlertDialog.Builder(casocli.this).setMessage("Perfusão"+"\n\n"+(Double.parseDouble(peso1) * 1.25 * 60 / 100000)+"mg/h  a  "+(Double.parseDouble(peso1) * 5.0 * 60 / 100000)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView27 = (TextView) alcase27.findViewById(android.R.id.message);
                             textView27.setTextSize(15);                      
                             break;
                        case 29: 
                         // The induction and infusion lines use the same factors. With 70 kg each
                         // reads 70.0 to 210.0, and the analgesia line reads 14.0.
                         AlertDialog alcase28 = new AlertDialog.Builder(casocli.this).setMessage("Indução -> "+(Double.parseDouble(peso1) * 1.0)+"mg  a  "+(Double.parseDouble(peso1) * 3.0)+"mg"+"\n\n"+"Perfusão -> "+(Double.parseDouble(peso1) * 1.0)+"mg/h  a  "+(Double.parseDouble(peso1) * 3.0)+"mg/h"+"\n\n"+"Analgesia -> "+(Double.parseDouble(peso1) * 0.2)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView28 = (TextView) alcase28.findViewById(android.R.id.message);
                             textView28.setTextSize(15);                      
                             break;
                        case 30: 
                         AlertDialog alcase29 = new AlertDialog.Builder(casocli.this).setMessage("5mg, até 100mg"+"\n\n"+"Perfusão - 20mg  a  160mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView29 = (TextView) alcase29.findViewById(android.R.id.message);
                             textView29.setTextSize(15);                      
                             break;
                        case 31: 
                         // With 70 kg the computed parts are 105.0, 70.0, 210.0 and 420.0, from
                         // the factors 1.5, 1, 3 and 6.
                         AlertDialog alcase30 = new AlertDialog.Builder(casocli.this).setMessage("Diminuição da resposta à intubação -> "+(Double.parseDouble(peso1) * 1.5)+"mg"+"\n\n"+"Antiarritmico -> "+(Double.parseDouble(peso1) * 1)+"mg"+"\n"+"Posteriormente -> 1  a  4mg/min"+"\n\n"+"Anestésico local"+"\n"+"Solução 0.5-2%, dose max. depende do local da injeção - "+(Double.parseDouble(peso1) * 3)+"mg/4h"+"\n"+(Double.parseDouble(peso1) * 6)+"mg/4h com adrenalina")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView30 = (TextView) alcase30.findViewById(android.R.id.message);
                             textView30.setTextSize(15);                      
                             break;
                        case 32: 
                         // The unit here is ml, not mg. With 70 kg the range is 700.0ml to
                         // 1050.0ml; the later lines are fixed.
                         AlertDialog alcase31 = new AlertDialog.Builder(casocli.this).setMessage("Hipomagnesemia -> "+(Double.parseDouble(peso1) * 10)+"ml  a  "+(Double.parseDouble(peso1) * 15)+"ml durante 20min, depois 1g/h"+"\n\n"+"Arritmias -> 2g durante 10min"+"\n\n"+"Eclampsia -> 4g durante 10min, depois 1g/h durante 24h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView31 = (TextView) alcase31.findViewById(android.R.id.message);
                             textView31.setTextSize(15);                      
                             break;
                        case 33: 
                         AlertDialog alcase32 = new AlertDialog.Builder(casocli.this).setMessage("10mg de 8 em 8h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView32 = (TextView) alcase32.findViewById(android.R.id.message);
                             textView32.setTextSize(15);                      
                             break;
                        case 34: 
                         AlertDialog alcase33 = new AlertDialog.Builder(casocli.this).setMessage("0.5mg  a  5mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView33 = (TextView) alcase33.findViewById(android.R.id.message);
                             textView33.setTextSize(15);                      
                             break;
                        case 35: 
                         // Fixed text, so the kilogram conversion run before the switch has no
                         // visible effect on this message.
                         AlertDialog alcase34 = new AlertDialog.Builder(casocli.this).setMessage("EV - 2.5mg  a  10mg"+"\n\n"+"Perfusão - 1mg  a  3.5mg/h"+"\n\n"+"PCA - 1mg  5min lockout"+"\n\n"+"Epidural - 2mg  a  5mg de formulação sem conservante")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView34 = (TextView) alcase34.findViewById(android.R.id.message);
                             textView34.setTextSize(15);                      
                             break;
                        case 36: 
                         AlertDialog alcase35 = new AlertDialog.Builder(casocli.this).setMessage("0.2mg  a  0.4mg"+"\n\n"+"Prurido epidural/subdural - bolus de 0.1mg + 0.3mg num soro EV")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView35 = (TextView) alcase35.findViewById(android.R.id.message);
                             textView35.setTextSize(15);                      
                             break;
                        case 37: 
                         // With 70 kg: 3.5 to 4.9, then 0.7 to 1.4, then 0.7 to 1.05. These come
                         // from 50, 70, 10, 20, 10 and 15 per thousand.
                         AlertDialog alcase36 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 50 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 70 / 1000)+"mg (max. 5mg) com atropina ("+(Double.parseDouble(peso1) * 10 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 20 / 1000)+"mg) ou glicopirrolato ("+(Double.parseDouble(peso1) * 10 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 15 / 1000)+"mg)")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView36 = (TextView) alcase36.findViewById(android.R.id.message);
                             textView36.setTextSize(15);                      
                             break;
                        case 38: 
                         AlertDialog alcase37 = new AlertDialog.Builder(casocli.this).setMessage("5mcg  a  10mcg/min"+"\n"+"(Pode ser repetido após 5-10min)"+"\n\n"+"Manutenção - 2mcg  a  200mcg/min")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView37 = (TextView) alcase37.findViewById(android.R.id.message);
                             textView37.setTextSize(15);                      
                             break;
                        case 39: 
                         // The lower bound divides by 10000 and the upper by 1000. With 70 kg: 70
                         // * 3 * 60 / 10000 = 1.26 and 70 * 1.5 * 60 / 1000 = 6.3, then a maximum
                         // of 210.0 to 350.0.
                         AlertDialog alcase38 = new AlertDialog.Builder(casocli.this).setMessage("Perfusão"+"\n\n"+(Double.parseDouble(peso1) * 3 * 60 / 10000)+"mg/h  a  "+(Double.parseDouble(peso1) * 1.5 * 60 / 1000)+"mg/h"+"\n\n"+"Dose max. "+(Double.parseDouble(peso1) * 3)+"mg  a  "+(Double.parseDouble(peso1) * 5)+"mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView38 = (TextView) alcase38.findViewById(android.R.id.message);
                             textView38.setTextSize(15);                      
                             break;
                        case 40: 
                         // Fixed text: the infusion range does not use the weight.
                         AlertDialog alcase39 = new AlertDialog.Builder(casocli.this).setMessage("Perfusão"+"\n\n"+"0.12mg/h  a  1.2mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView39 = (TextView) alcase39.findViewById(android.R.id.message);
                             textView39.setTextSize(15);                      
                             break;
                        case 41: 
                         AlertDialog alcase40 = new AlertDialog.Builder(casocli.this).setMessage("Pós-parto (lento) - 5U"+"\n\n"+"Perfusão se necessário"+"\n\n"+"5U a 20U em 500ml de glicose - débito 1.2U a 2.5U/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView40 = (TextView) alcase40.findViewById(android.R.id.message);
                             textView40.setTextSize(15);                      
                             break;
                        case 42: 
                         AlertDialog alcase41 = new AlertDialog.Builder(casocli.this).setMessage("4mg (lento) 6/6h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView41 = (TextView) alcase41.findViewById(android.R.id.message);
                             textView41.setTextSize(15);                      
                             break;
                        case 43: 
                         // Fixed text, shown for any weight that passes validation.
                         AlertDialog alcase42 = new AlertDialog.Builder(casocli.this).setMessage("1g - 7/7h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView42 = (TextView) alcase42.findViewById(android.R.id.message);
                             textView42.setTextSize(15);                      
                             break;
                        case 44: 
                         AlertDialog alcase43 = new AlertDialog.Builder(casocli.this).setMessage("EV - 25 a 50mg"+"\n\n"+"IM/SC - 25 a 100mg 3/3h"+"\n\n"+"Epidural - 50 a 100mg em 10ml de NaCl ou anestésico local"+"\n\n"+"PCA - 10mg/5min lockout"+"\n\n"+"Tremores - 10 a 25mg EV")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView43 = (TextView) alcase43.findViewById(android.R.id.message);
                             textView43.setTextSize(15);                      
                             break;
                        case 45: 
                         // With 70 kg: 140.0 to 210.0 for the first line and 420.0 to 700.0 for
                         // the infusion line; the TCI line is fixed.
                         AlertDialog alcase44 = new AlertDialog.Builder(casocli.this).setMessage("Indução -> "+(Double.parseDouble(peso1) * 2)+"mg  a  "+(Double.parseDouble(peso1) * 3)+"mg"+"\n\n"+"Perfusão -> "+(Double.parseDouble(peso1) * 6)+"mg/h  a  "+(Double.parseDouble(peso1) * 10)+"mg/h"+"\n\n"+"TCI -> iniciar com 4 a 8mcg/ml e depois 3 a 6mcg/ml (reduzir no idoso)")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView44 = (TextView) alcase44.findViewById(android.R.id.message);
                             textView44.setTextSize(15);                      
                             break;
                        case 46: 
                         // Fixed text, independent of both fields.
                         AlertDialog alcase45 = new AlertDialog.Builder(casocli.this).setMessage("1mg por 1mg de heparina (100U) a ser revertida")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView45 = (TextView) alcase45.findViewById(android.R.id.message);
                             textView45.setTextSize(15);                      
                             break;
                        case 47: 
                         // With 70 kg: 0.07, then 0.42 to 2.1, then 0.105 to 0.42, where 70 * 25 *
                         // 60 / 1000000 = 0.105. The "Começar com" figure repeats the 0.42 term.
                         AlertDialog alcase46 = new AlertDialog.Builder(casocli.this).setMessage("Bolus lento - até "+(Double.parseDouble(peso1) * 1 / 1000)+"mg"+"\n\n"+"Perfusão (Vent. controlada)"+"\n"+(Double.parseDouble(peso1) * 1 * 60 / 10000)+"mg/h  a  "+(Double.parseDouble(peso1) * 5 * 60 / 10000)+"mg/h"+"\n\n"+"(Vent. espontanea)"+"\n"+(Double.parseDouble(peso1) * 25 * 60 / 1000000)+"mg/h  a  "+(Double.parseDouble(peso1) * 1 * 60 / 10000)+"mg/h"+"\n\n"+"Começar com "+(Double.parseDouble(peso1) * 1 * 60 / 10000)+"mg/h e ajustar a dose"+"\n\n"+"PCA (Analgesia de parto) - bolus de 0.025mg a 0.075mg com lockout de 3min")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView46 = (TextView) alcase46.findViewById(android.R.id.message);
                             textView46.setTextSize(15);                      
                             break;
                        case 48: 
                         // With 70 kg the three ranges read 42.0 to 70.0, 7.0 to 10.5, and 21.0 to
                         // 42.0.
                         AlertDialog alcase47 = new AlertDialog.Builder(casocli.this).setMessage("Indução -> "+(Double.parseDouble(peso1) * 0.6)+"mg  a  "+(Double.parseDouble(peso1) * 1.0)+"mg"+"\n\n"+"Manutenção -> "+(Double.parseDouble(peso1) * 0.1)+"mg  a  "+(Double.parseDouble(peso1) * 0.15)+"mg"+"\n\n"+"Perfusão -> "+(Double.parseDouble(peso1) * 0.3)+"mg/h  a  "+(Double.parseDouble(peso1) * 0.6)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView47 = (TextView) alcase47.findViewById(android.R.id.message);
                             textView47.setTextSize(15);                      
                             break;
                        case 49: 
                         // With 70 kg: 70 * 2 / 10000 = 0.014 to 0.042, then 0.042 to 70 * 2 /
                         // 1000 = 0.14.
                         AlertDialog alcase48 = new AlertDialog.Builder(casocli.this).setMessage("Analgesia -> "+(Double.parseDouble(peso1) * 2/10000)+"mg  a  "+(Double.parseDouble(peso1) * 6/10000)+"mg"+"\n\n"+"Anestesia -> "+(Double.parseDouble(peso1) * 6/10000)+"mg  a  "+(Double.parseDouble(peso1) * 2/1000)+"mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView48 = (TextView) alcase48.findViewById(android.R.id.message);
                             textView48.setTextSize(15);                      
                             break;
                        case 50: 
                         // With 70 kg: 140.0, 280.0, and 84.0mg of the named drug, followed by 70
                         // * 16 = 1120.0.
                         AlertDialog alcase49 = new AlertDialog.Builder(casocli.this).setMessage("Administração EV rápida e unica"+"\n\n"+"Bloqueio moderado -> "+(Double.parseDouble(peso1) * 2)+"mg"+"\n\n"+"Bloqueio profundo -> "+(Double.parseDouble(peso1) * 4)+"mg"+"\n\n"+"Reversão imediata -> 3min após administração de "+(Double.parseDouble(peso1) * 1.2)+"mg de rocurónio - "+(Double.parseDouble(peso1) * 16)+"mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView49 = (TextView) alcase49.findViewById(android.R.id.message);
                             textView49.setTextSize(15);                      
                             break;
                        case 51: 
                         // With 70 kg the range is 70.0 to 105.0; the infusion line is fixed.
                         AlertDialog alcase50 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 1)+"mg  a  "+(Double.parseDouble(peso1) * 1.5)+"mg"+"\n\n"+"Perfusão -> 30mg/h  a  600mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView50 = (TextView) alcase50.findViewById(android.R.id.message);
                             textView50.setTextSize(15);                      
                             break;
                        case 52: 
                         // With 70 kg: 210.0 to 350.0, then 35.0 to 140.0.
                         AlertDialog alcase51 = new AlertDialog.Builder(casocli.this).setMessage("Indução / Proteção cerebral -> "+(Double.parseDouble(peso1) * 3)+"mg  a  "+(Double.parseDouble(peso1) * 5)+"mg"+"\n\n"+"Anti-convulsivante -> "+(Double.parseDouble(peso1) * 0.5)+"mg  a  "+(Double.parseDouble(peso1) * 2)+"mg")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView51 = (TextView) alcase51.findViewById(android.R.id.message);
                             textView51.setTextSize(15);                      
                             break;
                        case 53: 
                         // The drop count divides the dose by 5.0. With 70 kg: 140.0mg, which
                         // gives 28.0 gts.
                         AlertDialog alcase52 = new AlertDialog.Builder(casocli.this).setMessage((Double.parseDouble(peso1) * 2.0)+"mg cada 4h"+"\n\n"+"Iniciar 100mg com bolus de 50mg até max. de 250mg"+"\n\n"+"Dose max. 600mg/dia"+"\n\n"+"Gotas - "+(Double.parseDouble(peso1) * 2.0 / 5.0)+"gts (1 gota = 5mg)")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView52 = (TextView) alcase52.findViewById(android.R.id.message);
                             textView52.setTextSize(15);                      
                             break;
                        case 54: 
                         // With 70 kg: 5.6 to 7.0, then 1.4 to 2.1. The infusion lower bound is 70
                         // * 8 * 60 / 10000 = 3.36.
                         AlertDialog alcase53 = new AlertDialog.Builder(casocli.this).setMessage("Intubação -> "+(Double.parseDouble(peso1) * 80 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 100 / 1000)+"mg"+"\n\n"+"Manutenção -> "+(Double.parseDouble(peso1) * 20 / 1000)+"mg  a  "+(Double.parseDouble(peso1) * 30 / 1000)+"mg"+"\n\n"+"Perfusão -> "+(Double.parseDouble(peso1) * 8 * 60 / 10000)+"mg/h  a  "+(Double.parseDouble(peso1) * 1.4 * 60 / 1000)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView53 = (TextView) alcase53.findViewById(android.R.id.message);
                             textView53.setTextSize(15);                      
                             break;
                        case 55: 
                         // With 70 kg the maintenance rate is 70 * 5 * 60 / 1000 = 21.0 mg/h; the
                         // first line is fixed.
                         AlertDialog alcase54 = new AlertDialog.Builder(casocli.this).setMessage("Dose inicial ->  5-10 mg, se necessário repetir após 15/30min"+"\n\n"+"Manutenção -> "+(Double.parseDouble(peso1) * 5 * 60 / 1000)+"mg/h")
                                              .setPositiveButton(R.string.close,null).show();
                             TextView textView54 = (TextView) alcase54.findViewById(android.R.id.message);
                             textView54.setTextSize(15);                      
                             break;
                    }
                }
              
            });
            
        }
    }
        
  
    
    /* (non-Javadoc)
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items share group 0 and order 0. onOptionsItemSelected matches on the ids, not on
        // these titles, so the titles can change freely.
        menu.add(0, MENU_LEGENDA_ID, 0, "Legenda");
        menu.add(0, MENU_RESET_ID, 0, "Reset");
      
        return super.onCreateOptionsMenu(menu);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       
            // Matches the ids added in onCreateOptionsMenu; any other id goes straight to the
            // superclass call at the end.
            switch (item.getItemId()) {
            case MENU_LEGENDA_ID:       

                // Starts Legenda without finishing this activity, and the true return marks the
                // item as handled.
                Intent myIntent = new Intent(casocli.this, Legenda.class);
                this.startActivity(myIntent);
                return true;
            case MENU_RESET_ID:    
                // Reset writes "0", not the onCreate defaults of 30 and 70. The listener accepts
                // "0", so later doses show 0.0. This branch breaks to the superclass call instead
                // of returning true.
                idade.setText("0");
                peso.setText("0");
                break;
            }
            return super.onOptionsItemSelected(item);
        }
    
    
    /**
     * Opens the checklist screen.
     *
     * @param view the view
     */
    public void check(View view){
        // The public signature taking a single View matches what the layout onClick attribute
        // requires, so a button can call this with no listener set in code.
        startActivity(new Intent(this, checklist.class));
    }
  
}
