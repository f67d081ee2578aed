package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the newer versions' activities (login, sign-up): an androidx AppCompatActivity. Fields
 * are filled from outside (see Injector); this class adds nothing else.
 */
public class BaseActivity extends AppCompatActivity {
}
