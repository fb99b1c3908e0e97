/*
 * Supplies the Room Migration returned by DatabaseModule.migration() to Dagger. Both get() and the
 * static migration() follow the same path through the module.
 */
package clr.rksoftware.com.autocomment.modules;

import androidx.room.migration.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_MigrationFactory implements Factory<Migration> {
  private final DatabaseModule module;

  public DatabaseModule_MigrationFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Migration get() {
    return migration(module);
  }

  public static DatabaseModule_MigrationFactory create(DatabaseModule module) {
    return new DatabaseModule_MigrationFactory(module);
  }

  public static Migration migration(DatabaseModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to the Migration's consumers.
    return Preconditions.checkNotNull(instance.migration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
