/*
 * Fills each row of a product list with the product's name, description, a colour legend icon and
 * a favourite heart. ArrayAdapter and this class share one List, so getCount, getItem, add and
 * remove all act on the list the caller passed in, and add and remove redraw the list after
 * changing it. getView inflates a row only when no recycled view is given and caches its four
 * child views in a ViewHolder kept as the row's tag. It then picks the legend icon by matching the
 * product name and the heart by calling checkFavoriteItem, which reloads the saved favourites for
 * every row drawn.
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

import java.util.Iterator;
import java.util.List;

/**
 * Rows are built from R.layout.product_list_item, the same layout handed to the base class, and
 * every product must have a non-null name for getView to work.
 */
public class ProductListAdapter extends ArrayAdapter<Product> {
	/**
	 * Holds a row's child views, found once when the row is inflated, so a recycled row skips the
	 * findViewById lookups; each row keeps its own holder in its tag.
	 */
	private class ViewHolder {
		TextView productNameTxt;
		TextView productDescTxt;
		ImageView favoriteImg;
		ImageView medsleg;
	}

	/**
	 * Used both to get the layout inflater and to load the favourites.
	 */
	private Context context;
	/**
	 * Created once per adapter and asked for the favourites list each time checkFavoriteItem runs.
	 */
	SharedPreference sharedPreference;
	/**
	 * The very list given to the base class, so reads here and reads through ArrayAdapter see the
	 * same items.
	 */
	List<Product> products;

	/**
	 * The caller's list is kept, not copied, so changes made to it outside this adapter only show
	 * after notifyDataSetChanged is called.
	 */
	public ProductListAdapter(Context context, List<Product> products) {
		super(context, R.layout.product_list_item, products);
		this.context = context;
		this.products = products;
		sharedPreference = new SharedPreference();

	}

	@Override
	public int getCount() {
		// Reads the shared list directly, so the count follows add and remove at once.
		return this.products.size();
	}

	@Override
	public Product getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus one.
		return this.products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// vi is the row that gets returned: the recycled view when one is given, otherwise a
		// freshly inflated one.
		View vi = convertView;
		ViewHolder holder = null;

		// Only a new row needs inflating and its views looked up, since a recycled row already
		// carries its holder.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the row is not attached here; the list attaches the
			// returned view itself.
			vi = inflater.inflate(R.layout.product_list_item, null);
			holder = new ViewHolder();

			holder.productNameTxt = (TextView) vi
					.findViewById(R.id.txt_pdt_name);
			holder.productDescTxt = (TextView) vi
					.findViewById(R.id.txt_pdt_desc);
			holder.favoriteImg = (ImageView) vi
					.findViewById(R.id.imgbtn_favorite);
			holder.medsleg = (ImageView) vi
					.findViewById(R.id.imgbtn_legend);
			// Storing the holder as the tag is what lets the else branch find it when this view
			// comes back as convertView.
			vi.setTag(holder);
		} else {
			// Assumes the recycled view was built by this method; a view with any other tag fails
			// the cast.
			holder = (ViewHolder) convertView.getTag();
		}

		// Every field below is rewritten on each call, because a recycled row still shows the last
		// product it held.
		Product product = getItem(position);
		holder.productNameTxt.setText(product.getName());

		holder.productDescTxt.setText(product.getDescription());
		// The legend colour comes from matching the name. Every block below runs in turn, so when
		// a name appears in two lists the later block wins. Some first entries compare
		// case-sensitively with equals, while the rest ignore case. startsWith entries also match
		// longer names sharing the prefix, so Alfentanil already covers Alfentanilo. The product
		// name must be non-null or this first comparison throws. A name that matches no list keeps
		// the layout's white icon, also on a recycled row.
		holder.medsleg.setImageResource(R.drawable.white);
		// Green block, Portuguese spellings. Escopolamina also appears in the salmon block further
		// down, so its final icon is salmon, not green.
		if (product.getName().equals("Atropina")
                || product.getName().equalsIgnoreCase("Glicopirrolato")
				|| product.getName().equalsIgnoreCase("Escopolamina")) {
			holder.medsleg.setImageResource(R.drawable.green);
			holder.medsleg.setTag("meds");
		}

        // caixinha azul
        if (product.getName().equalsIgnoreCase("Morfina")
                || product.getName().equalsIgnoreCase("Fentanil")
                || product.getName().equalsIgnoreCase("Sufentanil")
                || product.getName().equalsIgnoreCase("Fentanilo")
                || product.getName().startsWith("Alfentanil")
                || product.getName().startsWith("Alfentanilo")
                || product.getName().equalsIgnoreCase("Petidina")
                || product.getName().startsWith("Remifentanil")
                || product.getName().startsWith("Remifentanilo")
                || product.getName().equalsIgnoreCase("Sufentanilo")
                || product.getName().equalsIgnoreCase("Tramadol")) {
			// The prefix tests are case-sensitive, so "Remifentanil 2 mg" turns blue while
			// "remifentanil" stays white.
			holder.medsleg.setImageResource(R.drawable.blue);
			holder.medsleg.setTag("meds");
        }

        // caixinha amarela
        if (product.getName().equals("Propofol")
                || product.getName().equalsIgnoreCase("Etomidato")
                || product.getName().equalsIgnoreCase("Cetamina")
                || product.getName().equalsIgnoreCase("Sevoflurano")
                || product.getName().equalsIgnoreCase("Ketamina")
                || product.getName().equalsIgnoreCase("Tiopental")) {
            // Propofol is compared with equals, so only that exact spelling turns yellow, while
            // Etomidato matches in any case, such as "ETOMIDATO".
            holder.medsleg.setImageResource(R.drawable.yellow);
            holder.medsleg.setTag("meds");
        }

        // caixinha vermelha
        if (product.getName().equals("Rocur\u00f3nio")
                || product.getName().equalsIgnoreCase("Cisatrac\u00fario")
                || product.getName().equals("Rocuronio")
                || product.getName().equalsIgnoreCase("Suxamet\u00f3nio")
                || product.getName().equalsIgnoreCase("Cisatracurio")
                || product.getName().equalsIgnoreCase("Suxametonio")
                || product.getName().equalsIgnoreCase("Vecuronio")
                || product.getName().equalsIgnoreCase("Vecur\u00f3nio")) {
            // The accented and unaccented spellings are both listed so either form matches. Both
            // suxamethonium spellings turn red here but reach the red/black block later, which
            // replaces this red.
            holder.medsleg.setImageResource(R.drawable.red);
            holder.medsleg.setTag("meds");
        }

        // caixinha vermelha/branca
        if (product.getName().equals("Sugamadex")
                || product.getName().equalsIgnoreCase("Edrof\u00f3nio")
                || product.getName().equalsIgnoreCase("Edrofonio")
                || product.getName().equalsIgnoreCase("Neostigmina")){
            // Sugamadex needs its exact case; the English block below lists the spelling
            // Sugammadex separately.
            holder.medsleg.setImageResource(R.drawable.redwhite);
            holder.medsleg.setTag("meds");
        }

        // caixinha branca
        if (product.getName().equalsIgnoreCase("Adenosina")
                || product.getName().equalsIgnoreCase("Aminofilina")
                || product.getName().equalsIgnoreCase("Amiodarona")
                || product.getName().equalsIgnoreCase("Cetorolac")
                || product.getName().equalsIgnoreCase("Fenito\u00edna")
                || product.getName().equalsIgnoreCase("Heparina")
                || product.getName().equalsIgnoreCase("Hidrocortisona")
                || product.getName().equalsIgnoreCase("Isoprenalina")
                || product.getName().equalsIgnoreCase("Magn\u00e9sio")
                || product.getName().equalsIgnoreCase("Ocitocina")
                || product.getName().equalsIgnoreCase("Paracetamol")
                || product.getName().equalsIgnoreCase("Ketorolaco")
                || product.getName().equalsIgnoreCase("Acetaminofeno")
                || product.getName().equalsIgnoreCase("Oxitocina")
                || product.getName().equalsIgnoreCase("Magnesio")
                || product.getName().equalsIgnoreCase("Prednisolona")
                || product.getName().equalsIgnoreCase("Metilprednisolona")) {
            // The icon is already white from the reset above, so a match here changes only the
            // tag, marking the name as a listed drug.
            holder.medsleg.setImageResource(R.drawable.white);
			holder.medsleg.setTag("meds");
        }

        // caixinha laranja
        if (product.getName().equals("Midazolam")
                || product.getName().equalsIgnoreCase("Diazepam")) {
            holder.medsleg.setImageResource(R.drawable.orange);
			holder.medsleg.setTag("meds");
        }

        // caixinha vermelha/preta
        if (product.getName().equals("Suxamet\u00f3nio")
                || product.getName().equalsIgnoreCase("Dantroleno")
                || product.getName().equals("Suxametonio")) {
            // Final colour for both suxamethonium spellings, replacing the red set above.
            holder.medsleg.setImageResource(R.drawable.redblack);
			holder.medsleg.setTag("meds");
        }

        // caixinha laranja/branca
        if (product.getName().equals("Flumazenil")) {
            holder.medsleg.setImageResource(R.drawable.orangewhite);
			holder.medsleg.setTag("meds");
		}

        // caixinha azul/branca
        if (product.getName().equals("Naloxona")) {
            holder.medsleg.setImageResource(R.drawable.bluewhite);
			holder.medsleg.setTag("meds");
        }

        // caixinha roxo/preta
        if (product.getName().equals("Adrenalina")) {
            holder.medsleg.setImageResource(R.drawable.purpleblack);
			holder.medsleg.setTag("meds");
        }

        // caixinha roxa
        if (product.getName().equals("Dobutamina")
                || product.getName().equalsIgnoreCase("Dopamina")
                || product.getName().equalsIgnoreCase("Efedrina")
                || product.getName().equalsIgnoreCase("Fenilefrina")
                || product.getName().equalsIgnoreCase("Noradrenalina")) {
            holder.medsleg.setImageResource(R.drawable.purple);
			holder.medsleg.setTag("meds");
        }

        // caixinha roxa/branca
        if (product.getName().equals("Furosemida")
                || product.getName().equalsIgnoreCase("Esmolol")
                || product.getName().equalsIgnoreCase("Fentolamina")
                || product.getName().equalsIgnoreCase("Labetalol")
                || product.getName().equalsIgnoreCase("Nitroglicerina")
                || product.getName().equalsIgnoreCase("Nitroprusiato")
                || product.getName().equalsIgnoreCase("Nitroprussiato")
                || product.getName().equalsIgnoreCase("Propanolol")
                || product.getName().equalsIgnoreCase("Verapamilo")) {
            holder.medsleg.setImageResource(R.drawable.purplewhite);
			holder.medsleg.setTag("meds");
        }

        // caixinha salmonada
        if (product.getName().equals("Ondansetrom")
                || product.getName().equalsIgnoreCase("Dexametasona")
                || product.getName().equalsIgnoreCase("Droperidol")
                || product.getName().equalsIgnoreCase("Escopolamina")
                || product.getName().equalsIgnoreCase("Metoclopramida")
        ) {
            // Replaces the green set for Escopolamina in the first block.
            holder.medsleg.setImageResource(R.drawable.salmon);
			holder.medsleg.setTag("meds");
        }

        // caixinha branco-preto
        if (product.getName().equals("Protamina")) {
            holder.medsleg.setImageResource(R.drawable.whiteblack);
			holder.medsleg.setTag("meds");
        }

        // caixinha cinza
        if (product.getName().equals("Lidoca\u00edna")) {
            holder.medsleg.setImageResource(R.drawable.grey);
			holder.medsleg.setTag("meds");
        }

        // in english
		if (product.getName().equals("Atropine")
				|| product.getName().equalsIgnoreCase("Glycopyrrolate")
				|| product.getName().equalsIgnoreCase("Scopolamine")) {
			// English names follow. Propofol, Midazolam, Diazepam, Flumazenil, Sufentanil and
			// Tramadol get no English block, and the earlier blocks already match those same
			// spellings.
			holder.medsleg.setImageResource(R.drawable.green);
			holder.medsleg.setTag("meds");
		}
        // blue box
        if (product.getName().equalsIgnoreCase("Morphine") ||
                product.getName().equalsIgnoreCase("Fentanyl") ||
                product.getName().equalsIgnoreCase("Pethidine")) {
            holder.medsleg.setImageResource(R.drawable.blue);
			holder.medsleg.setTag("meds");
        }
        // yellow box
        if (product.getName().equalsIgnoreCase("Etomidate") ||
                product.getName().equalsIgnoreCase("Ketamine") ||
                product.getName().equalsIgnoreCase("Sevoflurane") ||
                product.getName().equalsIgnoreCase("Thiopental")) {
            holder.medsleg.setImageResource(R.drawable.yellow);
			holder.medsleg.setTag("meds");
        }
        //red box
        if (product.getName().equals("Rocuronium") ||
                product.getName().equalsIgnoreCase("Cisatracurium") ||
                product.getName().equalsIgnoreCase("Suxamethonium") ||
                product.getName().equalsIgnoreCase("Vecuronium")) {
            // Suxamethonium turns red here, then red/black two blocks later.
            holder.medsleg.setImageResource(R.drawable.red);
			holder.medsleg.setTag("meds");
        }
        // red with white box
        if (product.getName().equals("Sugammadex") ||
                product.getName().equalsIgnoreCase("Edrophonium") ||
                product.getName().equalsIgnoreCase("Neostigmine")){
            holder.medsleg.setImageResource(R.drawable.redwhite);
			holder.medsleg.setTag("meds");
        }
        // white box
        if (product.getName().equalsIgnoreCase("Adenosine") ||
                product.getName().equalsIgnoreCase("Aminophylline") ||
                product.getName().equalsIgnoreCase("Amiodarone") ||
                product.getName().equalsIgnoreCase("Ketorolac") ||
                product.getName().equalsIgnoreCase("Phenytoin") ||
                product.getName().equalsIgnoreCase("Heparin") ||
                product.getName().equalsIgnoreCase("Hydrocortisone") ||
                product.getName().equalsIgnoreCase("Isoproterenol") ||
                product.getName().equalsIgnoreCase("Magnesium") ||
                product.getName().equalsIgnoreCase("Oxytocin") ||
                product.getName().equalsIgnoreCase("Acetaminophen") ||
                product.getName().equalsIgnoreCase("Prednisolone") ||
                product.getName().equalsIgnoreCase("Methylprednisolone")) {
            holder.medsleg.setImageResource(R.drawable.white);
			holder.medsleg.setTag("meds");
        }
        // red with black box
        if (product.getName().equals("Suxamethonium") ||
                product.getName().equalsIgnoreCase("Dantrolene")) {
            // Replaces the red set for Suxamethonium in the red block above.
            holder.medsleg.setImageResource(R.drawable.redblack);
			holder.medsleg.setTag("meds");
        }
        // blue with white box

        if (product.getName().equals("Naloxone")) {
            holder.medsleg.setImageResource(R.drawable.bluewhite);
			holder.medsleg.setTag("meds");
        }
        // purple with black box
        if (product.getName().equals("Adrenaline")) {
            holder.medsleg.setImageResource(R.drawable.purpleblack);
			holder.medsleg.setTag("meds");
        }
        // purple
        if (product.getName().equals("Dobutamine") ||
                product.getName().equalsIgnoreCase("Dopamine") ||
                product.getName().equalsIgnoreCase("Ephedrine") ||
                product.getName().equalsIgnoreCase("Phenylephrine") ||
                product.getName().equalsIgnoreCase("Norepinephrine")) {
            holder.medsleg.setImageResource(R.drawable.purple);
			holder.medsleg.setTag("meds");
        }
        // purple with white box
        if (product.getName().equals("Furosemide") ||
                product.getName().equalsIgnoreCase("Phentolamine") ||
                product.getName().equalsIgnoreCase("Nitroglycerin") ||
                product.getName().equalsIgnoreCase("Nitroprusside") ||
                product.getName().equalsIgnoreCase("Propranolol") ||
                product.getName().equalsIgnoreCase("Verapamil")) {
            holder.medsleg.setImageResource(R.drawable.purplewhite);
			holder.medsleg.setTag("meds");
        }
        // salmon
        if (product.getName().equals("Ondansetron") ||
                product.getName().equalsIgnoreCase("Dexamethasone") ||
                product.getName().equalsIgnoreCase("Scopolamine") ||
                product.getName().equalsIgnoreCase("Metoclopramide")
                ) {
            // Scopolamine ends up salmon, replacing the green from the first English block.
            holder.medsleg.setImageResource(R.drawable.salmon);
			holder.medsleg.setTag("meds");
        }
        // whiteblack
        if (product.getName().equals("Protamine")) {
            holder.medsleg.setImageResource(R.drawable.whiteblack);
			holder.medsleg.setTag("meds");
        }
        // cinza
        if (product.getName().equals("Lidocaine")) {
            holder.medsleg.setImageResource(R.drawable.grey);
			holder.medsleg.setTag("meds");
        }

		// The heart is set on every call in both branches, so a recycled row never keeps another
		// product's heart.
		if (checkFavoriteItem(product)) {
			holder.favoriteImg.setImageResource(R.drawable.heart_green);
			// Favourite rows get the tag "red" and others "grey", for code that reads the heart's
			// tag rather than its image.
			holder.favoriteImg.setTag("red");
		} else {
			holder.favoriteImg.setImageResource(R.drawable.heart_grey);
			holder.favoriteImg.setTag("grey");
		}
		return vi;
	}

	/**
	 * Loads the saved favourites afresh on each call and returns true at the first element whose
	 * equals accepts checkProduct. A null list, an empty list or no match gives false. Each
	 * element is cast to Product, so a list holding any other type throws ClassCastException.
	 */
	public boolean checkFavoriteItem(Product checkProduct) {
		List favorites = sharedPreference.getFavorites(context);
		if (favorites != null) {
			Iterator iterator = favorites.iterator();
			while (iterator.hasNext()) {
				if (((Product) iterator.next()).equals(checkProduct)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void add(Product object) {
		// The base adapter holds this same list, so the product is added once, here.
		products.add(object);
		// Redraws the list so the new row shows. Adding throws UnsupportedOperationException if
		// the caller's list cannot grow, such as one from Arrays.asList.
		this.notifyDataSetChanged();
	}

	@Override
	public void remove(Product object) {
		// Removes only the first element equal to object; if none matches, nothing changes but the
		// list is still redrawn.
		products.remove(object);
		this.notifyDataSetChanged();
	}
}
