/*
 * Pager adapter backed by a mutable list of FragmentContract items: the page count is the list
 * size and each page's fragment comes from that item's asFragment.
 */
package f.a.b.b.pager;

import app.account.onboarding.FragmentContract;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ItemPagerAdapter extends FragmentPagerAdapter {

  /**
   * The adapter does not watch this list; nothing here tells the pager when it is replaced or
   * changed.
   */
  public List<FragmentContract> items = new ArrayList<>();

  public ItemPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Fragment getItem(int position) {
    return items.get(position).asFragment();
  }
}
