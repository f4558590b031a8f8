// Host-side stand-in for ARouter's dex scan (ClassUtils.getFileNameByPackageName): a Robolectric shadow.
package com.alibaba.android.arouter.utils;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * On a device ARouter finds its generated route classes by reading the APK's dex files; under
 * Robolectric there are none, so this lists the classes of the package from the class path
 * directories instead (the build compiles the route table into target/classes).
 * Registered in src/test/resources/robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            try {
                for (String file : new File(dir.toURI()).list()) {
                    if (file.endsWith(".class")) {
                        classNames.add(packageName + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return classNames;
    }
}
