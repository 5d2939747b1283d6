/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.bribetra.android.edu.component.file_provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
