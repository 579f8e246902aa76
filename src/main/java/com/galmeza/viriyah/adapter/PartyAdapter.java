/*
 * Shows a list of GraphParty records in a RecyclerView, one item_party row each, with car
 * registration, province, brand logo and name, model, insurer, fault, person name and phone. The
 * constructor keeps the caller's list and loads the claim wording once from Language.
 * onCreateViewHolder inflates a row and wires its choose button to the listener, and
 * onBindViewHolder resets a recycled row and fills it from the party at that position. updateData
 * replaces the list contents in place and redraws every row.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Utils;

import java.util.List;

public class PartyAdapter extends RecyclerView.Adapter<PartyAdapter.ItemHolder> {

    /**
     * Read at click time, so addItemClickedListener may be called before or after rows exist.
     * While this is null, clicks are ignored.
     */
    private ICustomItemClickedListener listener;
    /**
     * This is the same list object the caller passed in, so when updateData clears and refills it,
     * the caller's list changes too.
     */
    private List<GraphParty> data;
    private Context context;
    /**
     * Localised labels fetched once in the constructor; they supply the choose button text.
     */
    private GraphWordClaim wordClaim;


    public PartyAdapter(Context context, List<GraphParty> items) {
        this.context = context;
        this.data = items;
        wordClaim = Language.getInstance(context).getWordClaim();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (data != null) ? data.size() : 0;
    }

    /**
     * Throws for a position outside the list, as List.get does.
     */
    public GraphParty getItem(int position) {
        return data.get(position);
    }


    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        GraphCar car = data.get(position).getCarInfo();
        // Rows are recycled, so the fields are blanked and the default logo restored first.
        // Without this, a row for a party with no car would keep the previous party's values.
        holder.tvCarRegis.setText("");
        holder.tvCarRegisProvince.setText("");
        holder.tvBrand.setText("");
        holder.ivLogoBrand.setImageResource(R.drawable.ic_thum_brand_car);
        holder.tvModel.setText("");
        holder.tvInsuranceCompany.setText("");
        if (car != null) {
            // Front and back parts are joined by a space, e.g. front "1AB" and back "234" give
            // "1AB 234".
            holder.tvCarRegis.setText(car.getRegisFront() + " " + car.getRegisBack());
            if (car.getProvince() != null) {
                holder.tvCarRegisProvince.setText(car.getProvince().getName());
            }
            if (car.getBrand() != null) {
                holder.tvBrand.setText(car.getBrand().getName());
                // Passes the brand's logo value and the default thumbnail resource to ImageUtils
                // for this row's image view.
                ImageUtils.displayImage(context, holder.ivLogoBrand, car.getBrand().getLogo(), R.drawable.ic_thum_brand_car);
            }
            if (car.getModel() != null) {

                holder.tvModel.setText(car.getModel().getName());
            }
            if (car.getPolicy() != null) {

                GraphPolicy policy = car.getPolicy();
                if (policy.getInsurer() != null)
                    holder.tvInsuranceCompany.setText(policy.getInsurer().getName());
            }
        }

        GraphPartyFault fault = data.get(position).getPartyFault();
        holder.tvFault.setText(data.get(position).getPartyFault().getName());
        // The fault id sets the text colour: right is green, and wrong and about-sharing are both
        // dark red. Any other id leaves the colour as it was.
        if (fault.getId().equals(Constant.RIGHT)) {
            holder.tvFault.setTextColor(getColor(context, R.color.green_merald));
        } else if (fault.getId().equals(Constant.WRONG)) {
            holder.tvFault.setTextColor(getColor(context, R.color.red_dark));
        } else if (fault.getId().equals(Constant.ABOUT_SHARING)) {
            holder.tvFault.setTextColor(getColor(context, R.color.red_dark));
        }

        if (car != null && car.getPolicy() != null && car.getPolicy().getInsurer() != null)
            holder.tvInsuranceCompany.setText(car.getPolicy().getInsurer().getName());

        // The button label comes from the wording loaded in the constructor, not from the layout.
        holder.btnChoose.setText(wordClaim.getBtnChoose());

        holder.tvName.setText(Utils.stringNotNull(data.get(position).getFisrtName()) + " "
                + Utils.stringNotNull(data.get(position).getLastName()));

        holder.tvPhone.setText(Utils.stringNotNull(data.get(position).getPhoneNumber()));
    }

    /**
     * Resolves a colour resource through ContextCompat on API 23 (M) and later, and through the
     * deprecated Resources.getColor on older versions.
     */
    public static final int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            //noinspection deprecation
            return context.getResources().getColor(id);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent only for layout params (attach is false), because RecyclerView
        // attaches rows itself.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_party, parent, false);

        final ItemHolder listHolder = new ItemHolder(layout);

        // The click handler is attached once per holder, not on every bind. getAdapterPosition is
        // read when the click happens, so it gives the row's current position, or
        // RecyclerView.NO_POSITION if the holder is no longer bound.
        listHolder.btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(v, listHolder.getAdapterPosition());
                }

            }
        });


        return listHolder;
    }

    /**
     * Empties and refills the list held since construction, then redraws all rows without item
     * animations.
     */
    public void updateData(List<GraphParty> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addItemClickedListener(ICustomItemClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Row views are filled by ButterKnife.bind through PartyAdapter$ItemHolder_ViewBinding. The
     * fields are not private so that class can set them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_logo_brand)
        ImageView ivLogoBrand;
        @BindView(R.id.tv_insuranceCompany)
        TextView tvInsuranceCompany;
        @BindView(R.id.tv_car_regis_province)
        TextView tvCarRegisProvince;
        @BindView(R.id.tv_car_regis)
        TextView tvCarRegis;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.btnChoose)
        Button btnChoose;
        @BindView(R.id.tv_fault)
        TextView tvFault;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;


        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
