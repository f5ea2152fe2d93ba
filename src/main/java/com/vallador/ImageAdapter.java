/*
 * Supplies the home screen's horizontal list with exactly four hard-coded cards. Positions 1 and 3
 * are pink and positions 0 and 2 are green. Titles, subtitles and images are set only for
 * positions 1, 2 and 3, and position 0 alone gets a left margin. Tapping any card opens
 * GrammerActivity with page position + 5, which covers pages 5 to 8.
 */
package com.vallador;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public String date;
    /**
     * Used both for colour lookups and to start GrammerActivity; HomeActivity passes itself.
     */
    private Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }
    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images,parent,false);
        return new ViewHolder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ViewGroup.MarginLayoutParams) holder.cvAdapter.getLayoutParams()).setMargins(0, 0, 0, 0);

        // The pink branch: position 1 is Tense and position 3 is Degree.
        if (position==1 || position==3){
            holder.cvAdapter.setCardBackgroundColor(ContextCompat.getColor(context,R.color.pink));
            if (position==1){
                holder.cvAdapter.requestLayout();
                holder.tvTitle.setText("Tense (কাল)");
                holder.tvSubtitle.setText("In English Grammar Tense is used to refer to time of an action or event.");
                holder.iv.setImageResource(R.drawable.number);
            }
            else {
                holder.tvTitle.setText("Degree");
                holder.tvSubtitle.setText("Degree হল Adjective এর রূপভেদ। এটি ৩টি ভাগে বিভক্ত। যথা-");
                holder.iv.setImageResource(R.mipmap.ic_launcher);
            }
        }else{
            // Only the first card gets a 42px left margin; every bind clears it first, as holders are recycled.
            if (position==0) {
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) holder.cvAdapter.getLayoutParams();
                marginLayoutParams.setMargins(42, 0, 0, 0);
            }
            holder.cvAdapter.setCardBackgroundColor(ContextCompat.getColor(context,R.color.green));
            // In the green branch only position 2 gets text and an image; position 0 sets neither
            // here.
            if (position==2){
                holder.tvTitle.setText("Articles");
                holder.tvSubtitle.setText("A, an এবং the কে Article বলে।");
                holder.iv.setImageResource(R.drawable.sentence_img);
            }
        }

        // Adapter items open grammar pages 5 to 8
        holder.cvAdapter.setOnClickListener((v) ->{
            // The page number is position + 5, so position 0 opens page 5 and position 3 opens
            // page 8.
            context.startActivity(new Intent(context,GrammerActivity.class)
                    .putExtra("num",position+5));
        });
    }

    @Override
    public int getItemCount() {
        // The fixed count of 4 must stay in step with the positions handled in onBindViewHolder
        // and with pages 5 to 8.
        return 4;
    }

    /**
     * Looks up the card, texts and image once per inflated item view, so binds reuse them without
     * further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cvAdapter;
        TextView tvTitle,tvSubtitle;
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cvAdapter = itemView.findViewById(R.id.cv_adapter);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            iv = itemView.findViewById(R.id.iv_adapter);
        }
    }
}
