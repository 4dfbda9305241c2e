/*
 * Builds the work screen's menu sections from a flat BaseListResp of MenuListResp entries. It
 * first picks the groups whose parent id is "6921", then attaches each menu to every group whose
 * bdResourceId equals its parentResourceId, giving a two-level tree. With no groups the
 * empty-state view rlNull is shown and nothing else changes. Otherwise rlNull is hidden and each
 * group named "车管", "财务" or "业务" fills the fragment's manage, finance or business item list and
 * notifies that section's adapter. A failed response changes nothing and shows no message.
 */
package app.home.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.bean.response.MenuListResp;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.databinding.FragmentWorkBinding;
import com.belbeza.huiguanche.module.home.fragment.WorkFragment;

import app.enums.HomeMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class WorkMenuCallback implements io.reactivex.rxjava3.functions.Consumer {

        public final WorkFragment fragment;

        public WorkMenuCallback(WorkFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            // Holds the HomeMenu matched for the current child; reused by all three section
            // lookups below.
            HomeMenu homeMenu;
            BaseListResp it = (BaseListResp) obj;
            if (it.isSuccess()) {
                // the top-level groups are the menus whose parent is resource 6921
                ArrayList<MenuListResp> arrayList = new ArrayList<>();
                // getData is iterated twice, so it must be reiterable and hold only MenuListResp
                // elements.
                for (MenuListResp menuListResp : (Iterable<MenuListResp>) it.getData()) {
                    if (Objects.equals(menuListResp.getParentResourceId(), "6921")) {
                        // Each group gets a fresh child list, replacing any children the response
                        // already carried.
                        menuListResp.setChildList(new ArrayList());
                        arrayList.add(menuListResp);
                    }
                }
                // attach every menu to the group it belongs to
                for (MenuListResp menuListResp2 : (Iterable<MenuListResp>) it.getData()) {
                    // index follows the iterator position, so arrayList.get(index) is the group
                    // just compared; a menu whose parent id matches two groups' ids is added to
                    // both.
                    int index = 0;
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        MenuListResp menuListResp3 = (MenuListResp) it2.next();
                        if (Objects.equals(menuListResp2.getParentResourceId(), menuListResp3.getBdResourceId())) {
                            ((MenuListResp) arrayList.get(index)).getChildList().add(menuListResp2);
                        }
                        index++;
                    }
                }
                // With no groups, rlNull becomes VISIBLE (0) and the early return leaves llManage,
                // llFinance and llBusiness as they were.
                if (arrayList.size() == 0) {
                    FragmentWorkBinding binding = (FragmentWorkBinding) fragment.binding;
                    binding.rlNull.setVisibility(0);
                    return;
                }
                FragmentWorkBinding binding2 = (FragmentWorkBinding) fragment.binding;
                // 8 is View.GONE; the empty-state view is hidden before any section is filled.
                binding2.rlNull.setVisibility(8);
                for (MenuListResp menuListResp4 : arrayList) {
                    String resourceName = menuListResp4.getResourceName();
                    int hashCode = resourceName.hashCode();
                    // The hash comparisons only narrow the choice and equals on the name decides;
                    // a group with any other name is skipped without touching a section.
                    if (hashCode != 640967) {
                        if (hashCode != 1141183) {
                            if (hashCode == 1169659 && resourceName.equals("车管")) {
                                // A group with children makes its section VISIBLE and adds one
                                // grid item per child; a group with no children hides the section
                                // with GONE.
                                if (menuListResp4.getChildList().size() > 0) {
                                    FragmentWorkBinding binding3 = (FragmentWorkBinding) fragment.binding;
                                    binding3.llManage.setVisibility(0);
                                    for (MenuListResp menuListResp5 : menuListResp4.getChildList()) {
                                        String resourceName2 = menuListResp5.getResourceName();
                                        HomeMenu[] values = HomeMenu.values();
                                        int length = values.length;
                                        int i = 0;
                                        // Linear search of HomeMenu.values() for a label equal to
                                        // the child's name; if the loop runs off the end,
                                        // HomeMenu.NULL supplies the icon, so an unknown name
                                        // still gets a grid item.
                                        while (true) {
                                            if (i >= length) {
                                                homeMenu = HomeMenu.NULL;
                                                break;
                                            }
                                            homeMenu = values[i];
                                            if (Objects.equals(resourceName2, homeMenu.label)) {
                                                break;
                                            }
                                            i++;
                                        }
                                        // Items are appended to manageItems rather than replacing
                                        // its contents, so the list keeps whatever it held before
                                        // this callback.
                                        fragment.manageItems.add(new DetailGirdBean(menuListResp5.getResourceName(), homeMenu.iconRes));
                                    }
                                    RecyclerView.Adapter adapter = fragment.manageAdapter;
                                    // The adapter is notified once, after all children of the
                                    // group are added.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    FragmentWorkBinding binding4 = (FragmentWorkBinding) fragment.binding;
                                    binding4.llManage.setVisibility(8);
                                }
                            }
                        } else if (resourceName.equals("财务")) {
                            // Same steps as the "车管" section, writing to financeItems,
                            // financeAdapter and llFinance.
                            if (menuListResp4.getChildList().size() > 0) {
                                FragmentWorkBinding binding5 = (FragmentWorkBinding) fragment.binding;
                                binding5.llFinance.setVisibility(0);
                                for (MenuListResp menuListResp6 : menuListResp4.getChildList()) {
                                    String resourceName2 = menuListResp6.getResourceName();
                                    HomeMenu[] values = HomeMenu.values();
                                    int length = values.length;
                                    int i = 0;
                                    // Same label lookup with HomeMenu.NULL as fallback icon.
                                    while (true) {
                                        if (i >= length) {
                                            homeMenu = HomeMenu.NULL;
                                            break;
                                        }
                                        homeMenu = values[i];
                                        if (Objects.equals(resourceName2, homeMenu.label)) {
                                            break;
                                        }
                                        i++;
                                    }
                                    fragment.financeItems.add(new DetailGirdBean(menuListResp6.getResourceName(), homeMenu.iconRes));
                                }
                                RecyclerView.Adapter adapter2 = fragment.financeAdapter;
                                adapter2.notifyDataSetChanged();
                            } else {
                                FragmentWorkBinding binding6 = (FragmentWorkBinding) fragment.binding;
                                binding6.llFinance.setVisibility(8);
                            }
                        }
                    } else if (resourceName.equals("业务")) {
                        // Same steps again for the "业务" group, writing to businessItems,
                        // businessAdapter and llBusiness.
                        if (menuListResp4.getChildList().size() > 0) {
                            FragmentWorkBinding binding7 = (FragmentWorkBinding) fragment.binding;
                            binding7.llBusiness.setVisibility(0);
                            for (MenuListResp menuListResp7 : menuListResp4.getChildList()) {
                                String resourceName2 = menuListResp7.getResourceName();
                                HomeMenu[] values = HomeMenu.values();
                                int length = values.length;
                                int i = 0;
                                // Same label lookup with HomeMenu.NULL as fallback icon.
                                while (true) {
                                    if (i >= length) {
                                        homeMenu = HomeMenu.NULL;
                                        break;
                                    }
                                    homeMenu = values[i];
                                    if (Objects.equals(resourceName2, homeMenu.label)) {
                                        break;
                                    }
                                    i++;
                                }
                                fragment.businessItems.add(new DetailGirdBean(menuListResp7.getResourceName(), homeMenu.iconRes));
                            }
                            RecyclerView.Adapter adapter3 = fragment.businessAdapter;
                            adapter3.notifyDataSetChanged();
                        } else {
                            FragmentWorkBinding binding8 = (FragmentWorkBinding) fragment.binding;
                            binding8.llBusiness.setVisibility(8);
                        }
                    }
                }
            }
        }
    }
