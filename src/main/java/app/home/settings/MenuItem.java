package app.home.settings;

/**
 * Menu entry giving its icon, title and position through the interface accessors.
 */
public final class MenuItem implements com.flyco.tablayout.listener.CustomTabEntity {
   public String title;
   public int iconRes;
   public int position;

   public MenuItem(String title, int iconRes, int position) {
      this.title = title;
      this.iconRes = iconRes;
      this.position = position;
   }

   @Override
   public int getTabSelectedIcon() {
      return iconRes;
   }

   @Override
   public String getTabTitle() {
      return title;
   }

   @Override
   public int getTabUnselectedIcon() {
      return position;
   }
}
