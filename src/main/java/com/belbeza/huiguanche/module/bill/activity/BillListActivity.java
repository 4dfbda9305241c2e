/*
 * Receivable-bill list screen with one tab per BillStatus except NULL, built by BaseListActivity
 * from setFragmentList and setFragmentTitles. onCreate wires the title bar: search opens
 * BillSearchActivity, and the right button drops filterPopup down below the title. The popup's
 * tvRight button gets a ConfirmClickListener holding BillFilterResultCallback, which posts the
 * chosen filter as a sticky event for the list fragments. Both list methods walk
 * BillStatus.values() in the same order with the same exclusion, so fragment i always matches
 * title i.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belbeza.huiguanche.component.BaseListActivity;

import app.enums.BillStatus;
import app.pay.BillFilterPopup;
import app.pay.ConfirmClickListener;
import app.bill.BillListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 账单列表页面
 */
public final class BillListActivity extends BaseListActivity {

    /**
     * Created in onCreate before the right-button listener is attached, so RightClickAction always
     * finds it set.
     */
    public BillFilterPopup filterPopup;

    /**
     * 点击搜索
     */
    final class SearchClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
        SearchClickAction() {
            super( 0 );
        }

        @Override
        public Object invoke() {
            Context context = BillListActivity.this;
            Intrinsics.checkNotNullParameter( context, "context" );
            Intent intent = new Intent();
            intent.setClass( context, BillSearchActivity.class );
            context.startActivity( intent );

            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        getBinding().title.setSearchClickListener( new SearchClickAction() );

        filterPopup = new BillFilterPopup( this );

        Objects.requireNonNull( filterPopup );
        // A stateless shared callback, so one instance serves every confirm click.
        final BillFilterResultCallback onConfirm = BillFilterResultCallback.INSTANCE;
        Intrinsics.checkNotNullParameter( onConfirm, "onConfirm" );
        filterPopup.binding.tvRight.setOnClickListener(
                new ConfirmClickListener( onConfirm, filterPopup ) );

        getBinding().title.setRightClickListener( new RightClickAction() );

    }

    /**
     * Shows the filter popup anchored below the title bar each time the title's right button is
     * clicked.
     */
    final class RightClickAction extends Lambda implements kotlin.jvm.functions.Function0 {

        RightClickAction() {
            super( 0 );
        }

        @Override
        public Object invoke() {
            filterPopup.showAsDropDown( getBinding().title );
            return kotlin.Unit.INSTANCE;
        }
    }


    @Override
    public ArrayList<Fragment> setFragmentList() {

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Each non-NULL status becomes one BillListFragment carrying that status's code.
        for( BillStatus it : BillStatus.values() ) {
            if( it != BillStatus.NULL ) {
                String status = it.code;
                Intrinsics.checkNotNullParameter( status, "status" );
                BillListFragment fragment = new BillListFragment();
                // The status is set on the fragment field directly, right after construction.
                fragment.status = status;
                fragmentList.add( fragment );
            }
        }
        return fragmentList;
    }

    @Override
    public ArrayList<String> setFragmentTitles() {
        ArrayList<String> fragmentTitles = new ArrayList<>();
        // The filter and order must stay identical to setFragmentList, or tab titles would sit
        // over the wrong fragments.
        for( BillStatus it : BillStatus.values() ) {
            if( it != BillStatus.NULL ) {
                fragmentTitles.add( it.label );
            }
        }
        return fragmentTitles;
    }

    @Override
    public String setTitle() {
        return "应收账单";
    }

}
