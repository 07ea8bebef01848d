package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module, which no registry serves: the AppCompatActivity that
 * BaseActivity extends.
 */
public class QMUIActivity extends AppCompatActivity {
}
