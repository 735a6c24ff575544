/*
 * A Fragment whose real lifecycle callbacks each call a short overridable method, whose default
 * calls the Fragment super method. Overrides of H, S and V must call their super versions, because
 * Fragment throws SuperNotCalledException when onAttach, onResume or onStop skips super.
 * onViewCreated runs super before W, whose default does nothing. The final methods give short
 * names to common Fragment calls.
 */
package e1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx Fragment under the short name the code calls. Subclasses override H (onAttach),
 * J (onCreateOptionsMenu), K (onCreateView), S (onResume), V (onStop) and W (onViewCreated); the
 * real callbacks are bridged to them.
 */
public class y_2 extends Fragment {
    public void H(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        H(context);
    }

    public void J(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        J(menu, inflater);
    }

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // By default this inflates the layout id given to the Fragment constructor, or returns
        // null, meaning the fragment has no view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    public void S() {
        super.onResume();
    }

    @Override
    public void onResume() {
        S();
    }

    public void V() {
        super.onStop();
    }

    @Override
    public void onStop() {
        V();
    }

    public void W(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        W(view);
    }

    public final FragmentActivity p() {
        return getActivity();
    }

    public final boolean B() {
        return isAdded();
    }

    public final h1_2 y() {
        // getViewLifecycleOwner throws IllegalStateException while no view exists; each call
        // returns a new wrapper.
        return new h1_2(getViewLifecycleOwner());
    }

    public final b0_2 Z() {
        // Throws IllegalStateException when the fragment is not attached, and ClassCastException
        // when the host activity is not a b0_2.
        return (b0_2) requireActivity();
    }

    public final Context a0() {
        return requireContext();
    }

    public final Context s() {
        // Unlike a0, this returns null instead of throwing while the fragment is not attached.
        return getContext();
    }

    public final String w(int resId) {
        return getString(resId);
    }

    public final void e0() {
        // Without this call the fragment's options-menu callback, and so J, is never reached.
        setHasOptionsMenu(true);
    }

    public final void d0(Bundle args) {
        setArguments(args);
    }

    public final r0_2 q() {
        return new r0_2(getChildFragmentManager());
    }
}
