/*
 * Java-side peer of a managed grid adapter. The static block registers the class and four adapter
 * methods with the Mono Android runtime, and either constructor activates the managed object. The
 * count, items, ids and cell views all come from native methods, whose handlers are named in
 * __md_methods.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GridViewAdapter extends BaseAdapter implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods below to their managed handlers.
    static {
        __md_methods = "n_getCount:()I:GetGetCountHandler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.GridViewAdapter, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                GridViewAdapter.class, __md_methods);
    }

    public GridViewAdapter() throws Throwable
    {
        // On the parameterless path, the empty signature selects the managed parameterless
        // constructor, and only an exact GridViewAdapter is activated.
        if (getClass() == GridViewAdapter.class) {
            TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.GridViewAdapter, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    /**
     * Unlike the parameterless constructor, this one forwards its arguments to the managed side.
     */
    public GridViewAdapter(Activity activity, int[] imageResource) throws Throwable
    {
        // The signature string lists the managed parameter types, separated by a colon, in the
        // order of the argument array: first the Activity, then the int array, mapped to
        // System.Int32[].
        if (getClass() == GridViewAdapter.class) {
            TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.GridViewAdapter, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32[], mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e",
                    this, new Object[]{activity, imageResource});
        }
    }

    @Override
    public int getCount()
    {
        return n_getCount();
    }

    @Override
    public Object getItem(int i)
    {
        return n_getItem(i);
    }

    @Override
    public long getItemId(int i)
    {
        return n_getItemId(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        // The recycled view, which may be null, and the parent go to the native handler as given,
        // and the grid shows whatever View it returns.
        return n_getView(i, view, viewGroup);
    }

    @Override
    public void monodroidAddReference(Object reference)
    {
        // Created on first add; repeated adds store duplicates.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null) {
            refList.clear();
        }
    }

    private native int n_getCount();

    private native Object n_getItem(int i);

    private native long n_getItemId(int i);

    private native View n_getView(int i, View view, ViewGroup viewGroup);
}
