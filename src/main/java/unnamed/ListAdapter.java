/*
 * Base list adapter that keeps the caller's list as given, answers count and item lookups for null
 * or out-of-range input, and posts Messages to a BaseController. Clicks pass a ClickCallback guard
 * before reaching the onItemClick hook, which does nothing here. getView returns a placeholder
 * TextView showing the position, for subclasses to replace.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ListAdapter<T> extends BaseAdapter implements View.OnClickListener {
    public List<T> items;
    public LayoutInflater inflater;
    public Context context;
    public ClickCallback clickGuard;
    public BaseController handler;

    public ListAdapter(Context context, List<T> source){
        items = source;
        this.context = context;
        initialize();
    }

    /**
     * Shared by both constructors; context must be set first because the inflater is made from it.
     */
    private void initialize(){
        inflater = LayoutInflater.from(context);
        clickGuard = new ClickCallback();
    }


    /**
     * Only this constructor sets handler; after the Context constructor the sendMessage overloads
     * have no handler to obtain a Message from.
     */
    public ListAdapter(BaseController handler, List<T> source){
        items = source;
        this.handler = handler;
        this.context = handler.context;
        initialize();
    }

    public View inflateView(int layout, ViewGroup parent) {
        // With a non-null parent, LayoutInflater attaches the view to it and returns the parent,
        // not the inflated view.
        return inflater.inflate(layout,parent);
    }

    public View inflateView(int layout) {
        // With no parent, the layout params of the inflated root are not applied.
        return inflater.inflate(layout,null);
    }

    public View inflateView(int layout, ViewGroup parent, boolean attachToRoot){
        return inflater.inflate(layout,parent,attachToRoot);
    }

    public void sendMessage(int what,int arg1) {
         Message message = handler.obtainMessage();
         message.what = what;
         message.arg1 = arg1;
         // sendToTarget delivers the message to the handler it was obtained from.
         message.sendToTarget();
    }

    public void sendMessage(int what, Object ob) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = ob;
        message.sendToTarget();
    }
    @Override
    public int getCount() {
        return items==null?0: items.size();
    }

    @Override
    public T getItem(int position) {
        // A null list, a negative position or a position past the end all give null instead of
        // throwing.
        if(items==null || position<0){
            return null;
        }
        if(items.size()==0){
            return null;
        }
        if(position>=items.size()){
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A click the guard rejects is dropped before onItemClick runs.
        if(clickGuard.canNotClick()) return;
        onItemClick(v);
    }

    public void sendMessage(int msg, Object itemValue,int position){
        Message message = handler.obtainMessage();
        message.what = msg;
        message.arg1 = position;
        message.obj = itemValue;
        message.sendToTarget();
    }

    public void sendMessage(int msg, Object itemValue,int position,int top) {
        Message message = handler.obtainMessage();
        message.what = msg;
        message.arg1 = position;
        message.arg2 = top;
        message.obj = itemValue;
        message.sendToTarget();
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView tv = new TextView(context);
        tv.setText(String.valueOf(i));
        tv.setPadding(20, 50, 20, 60);
        return tv;
    }

    public void onItemClick(View v){

    }
}
