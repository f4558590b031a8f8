#!/bin/bash
# Installs what the build needs and a fresh machine lacks: unzip, Debian's aapt and framework-res.apk.
set -euo pipefail
if ! command -v unzip >/dev/null || ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update
    apt-get install -y unzip aapt android-framework-res
fi
