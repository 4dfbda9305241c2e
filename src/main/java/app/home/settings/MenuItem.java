package app.home.settings;

/**
 * Menu entry giving its icon, title and position through the interface accessors.
 */
public final class MenuItem implements d.e.a.d.a {
   public String title;
   public int iconRes;
   public int position;

   public MenuItem(String title, int iconRes, int position) {
      this.title = title;
      this.iconRes = iconRes;
      this.position = position;
   }

   @Override
   public int a() {
      return iconRes;
   }

   @Override
   public String b() {
      return title;
   }

   @Override
   public int c() {
      return position;
   }
}
