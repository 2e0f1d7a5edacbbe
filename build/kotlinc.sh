#!/usr/bin/env bash
# Run by exec-maven-plugin in the compile phase, before javac: compiles the Kotlin files of the
# compile set (target/src-set; kotlinc reads its Java sources too) with the Kotlin compiler that
# maven-dependency-plugin copied to target/kotlinc, against the compile class path
# (target/compile-classpath.txt) and target/classes, where build/prepare.sh unpacked the AARs, then
# copies the classes into target/classes for javac. (With language version 1.9, kotlinc can't reach
# the nested classes of the AAR classes that lie in its own output directory, so it writes
# elsewhere; kotlin-maven-plugin can only write to target/classes.)  Args: basedir target-dir java-home
set -euo pipefail
basedir=$1 target=$2 java_home=$3
if [ -z "$(find "$target/src-set" -name '*.kt' | head -1)" ]; then exit 0; fi
kcp=$(ls "$target"/kotlinc/*.jar | paste -sd:)
stdlib=$(ls "$target"/kotlinc/kotlin-stdlib-[0-9]*.jar)
"$java_home/bin/java" -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -nowarn -Xnullability-annotations=@android.annotation:ignore -no-stdlib -no-reflect \
  -jvm-target 1.8 -language-version 1.9 -api-version 1.9 -module-name sureportal \
  -cp "$target/classes:$(cat "$target/compile-classpath.txt"):$stdlib" \
  -d "$target/kotlin-classes" "$target/src-set" "$target/generated-sources/aapt"
cp -r "$target/kotlin-classes/." "$target/classes/"
