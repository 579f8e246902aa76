/*
 * Shows a list of cars in a RecyclerView, one row per car, with plate, province, brand, model and
 * insurer, plus brand and insurer logos loaded through ImageUtils. onCreateViewHolder inflates
 * each row and wires the row click and the delete icon to two optional listeners. onBindViewHolder
 * then fills the row from the shared data list. Both listeners receive the clicked view and the
 * holder's current adapter position, which the caller can pass to getItem. The delete icon is made
 * visible only when the delete listener was set before that row was created.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.utils.ImageUtils;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ItemHolder>
{

    /**
     * Both are optional. listener handles row clicks and listenerDelete handles the delete icon;
     * either can be null.
     */
    private ICustomItemClickedListener listener, listenerDelete;
    private Context context;
    /**
     * The caller's list is stored by reference, so changes the caller makes appear after the
     * adapter is notified.
     */
    private List<GraphCar> data;

    public CarAdapter(Context context, List<GraphCar> data)
    {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, giving zero rows.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    public GraphCar getItem(int position)
    {
        // Reads straight from the list with no bounds or null check.
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position)
    {
        final GraphCar car = data.get(position);

        if (car != null) {

            // The plate is the front and back parts joined by one space; for example, front "1AB"
            // and back "1234" show as "1AB 1234".
            holder.tvCarRegis.setText(car.getRegisFront() + " " + car.getRegisBack());

            // Each optional lookup falls back to empty text, because rows are recycled and would
            // otherwise keep the previous car's value.
            if (car.getProvince() != null) {
                holder.tvCarRegisProvince.setText(car.getProvince().getName());
            } else {
                holder.tvCarRegisProvince.setText("");
            }

            if (car.getBrand() != null) {
                holder.tvBrand.setText(car.getBrand().getName());
            } else {
                holder.tvBrand.setText("");
            }

            if (car.getModel() != null) {
                holder.tvModel.setText(car.getModel().getName());
            } else {
                holder.tvModel.setText("");
            }

            // Insurer name and logo are set only when both policy and insurer exist. Like the
            // fields above, they go back to the empty name and the default logo otherwise.
            holder.tvInsuranceCompany.setText("");
            holder.ivLogoInsuranceCompany.setImageResource(R.drawable.ic_thumb_insure);
            if (car.getPolicy() != null) {
                GraphPolicy policy = car.getPolicy();

                if (policy.getInsurer() != null) {
                    holder.tvInsuranceCompany.setText(policy.getInsurer().getName());
                    ImageUtils.displayImage(context, holder.ivLogoInsuranceCompany, policy.getInsurer().getLogo());
                }
            }

            // With no brand, the brand logo falls back to the default drawable, for the same
            // recycling reason.
            if (car.getBrand() != null) {
                ImageUtils.displayImage(context, holder.ivLogoBrand, car.getBrand().getLogo());
            } else {
                holder.ivLogoBrand.setImageResource(R.drawable.ic_thum_brand_car);
            }
        }
    }

    @Override
    public CarAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_car, parent, false); //Inflating the layout

        final CarAdapter.ItemHolder listHolder = new CarAdapter.ItemHolder(v); //Creating ViewHolder and passing the object of type view

        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null) {
                    // The position is read at click time, not at creation, so it follows item
                    // moves. It can be RecyclerView.NO_POSITION while the row is being removed.
                    listener.onItemClicked(v, listHolder.getAdapterPosition());
                }
            }
        });

        // Decided once, when the row is created. Rows created before addItemClickedDeleteListener
        // keep the icon's visibility from the layout.
        if (listenerDelete != null) {
            listHolder.ivDelete.setVisibility(View.VISIBLE);
        }

        // Attached whether or not the icon is visible. It checks listenerDelete at click time, so
        // clearing the listener stops deletes without recreating rows.
        listHolder.ivDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listenerDelete != null) {
                    listenerDelete.onItemClicked(v, listHolder.getAdapterPosition());
                }
            }
        });

        return listHolder; //returning the object created
    }

    public void addItemClickedListener(ICustomItemClickedListener listener)
    {
        this.listener = listener;
    }

    public void addItemClickedDeleteListener(ICustomItemClickedListener listener)
    {
        this.listenerDelete = listener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.iv_logo_insuranceCompany)
        ImageView ivLogoInsuranceCompany;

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

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ItemHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields through the generated CarAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
