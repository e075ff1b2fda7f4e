/*
 * Feeds a RecyclerView from a list of Verb objects, one row per verb, showing only the verb's
 * name. The adapter keeps the caller's list as it is, so after the caller changes that list it
 * calls refresh to redraw the rows. Each bound row passes its clicks to the one listener set
 * through setOnVerbClickListener, with the verb bound to that row and the row's position at click
 * time.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privatix.english_grammar.R;

import java.util.List;

import model.Verb;

/** Lists verbs by name; a click hands the verb and its position to the listener. */
public class VerbAdapter extends RecyclerView.Adapter<VerbAdapter.ViewHolder> {
    /**
     * Called on a row click with the clicked view, the verb bound to that row and its current
     * adapter position.
     */
    public interface OnVerbClickListener {
        void onVerbClick(View view, Verb obj, int pos);
    }

    public final Context context;
    public final int layout;
    public final List<Verb> verbs;
    /**
     * Must be set before any row is clicked, because the click handler calls it directly.
     */
    public OnVerbClickListener listener;

    public VerbAdapter(Context context, int layout, List<Verb> verbs) {
        this.context = context;
        this.layout = layout;
        this.verbs = verbs;
    }

    public void setOnVerbClickListener(OnVerbClickListener listener) {
        this.listener = listener;
    }

    /**
     * Signals that the whole list changed, so every visible row is bound again from the current
     * list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the parent's layout parameters apply, but does not attach,
        // because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Verb verb = verbs.get(position);
        holder.name.setText(verb.getName());
        // The verb is fixed when the row is bound, but the position is read when the click
        // happens, so it stays right if rows moved after binding. It is NO_POSITION (-1) when the
        // row is no longer in the adapter.
        holder.itemView.setOnClickListener(view -> listener.onVerbClick(view, verb, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return verbs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
