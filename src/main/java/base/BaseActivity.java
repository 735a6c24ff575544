package base;

import app.widget.l_2;

/** AppCompatActivity under the name the newer screens use. */
public class BaseActivity extends l_2 {
}
