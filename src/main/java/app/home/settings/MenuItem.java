package app.home.settings;

/**
 * Tab entry giving its title and its selected and unselected icons through the interface accessors.
 */
public final class MenuItem implements com.flyco.tablayout.listener.CustomTabEntity {
   public String title;
   public int selectedIconRes;
   public int unselectedIconRes;

   public MenuItem(String title, int selectedIconRes, int unselectedIconRes) {
      this.title = title;
      this.selectedIconRes = selectedIconRes;
      this.unselectedIconRes = unselectedIconRes;
   }

   @Override
   public int getTabSelectedIcon() {
      return selectedIconRes;
   }

   @Override
   public String getTabTitle() {
      return title;
   }

   @Override
   public int getTabUnselectedIcon() {
      return unselectedIconRes;
   }
}
