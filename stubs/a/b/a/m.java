// Stand-in for the library's activity base under its short name; hands on to AppCompatActivity.
package a.b.a;

import androidx.appcompat.app.AppCompatActivity;

public class m extends AppCompatActivity {

    /** The default back handling, for a subclass that overrides onBackPressed. */
    public final Back e = new Back();

    /** The fragment manager, for the pager adapter. */
    public a.k.a.m g() {
        return new a.k.a.m(getSupportFragmentManager());
    }

    public class Back {
        /** Pops the fragment back stack, or else finishes the activity. */
        public void a() {
            m.super.onBackPressed();
        }
    }
}
