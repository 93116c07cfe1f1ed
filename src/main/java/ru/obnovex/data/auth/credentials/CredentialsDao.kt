/*
 * Room access to stored credentials, with one row per code and each row scoped by contour name and
 * actor type. The active flag marks the current row. Plain insert resets that flag on every row in
 * the table, across all contours, before writing.
 */
package ru.obnovex.data.auth.credentials

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class CredentialsDao {

    // A newly inserted record becomes the only active one
    open fun insert(credentials: CredentialsEntity) {
        resetActive()
        insertOrReplace(credentials)
    }

    @Query("SELECT * FROM CredentialsEntity")
    abstract fun all(): List<CredentialsEntity>

    /**
     * If more than one row matches, Room returns only the first one.
     */
    @Query("SELECT * FROM CredentialsEntity WHERE active = 1 AND actorType = :actorType AND contourName = :contourName")
    abstract fun active(contourName: String, actorType: String): CredentialsEntity?

    @Query("SELECT * FROM CredentialsEntity WHERE email = :email AND actorType = :actorType AND contourName = :contourName")
    abstract fun byEmail(email: String, contourName: String, actorType: String): CredentialsEntity?

    @Query("UPDATE CredentialsEntity SET active = 0")
    protected abstract fun resetActive()

    /**
     * This overload only sets active on the row matching all four values. It clears no other row's
     * flag, so two rows can end up active.
     */
    @Query("UPDATE CredentialsEntity SET active = 1 WHERE email = :email AND actorType = :actorType AND contourName = :contourName AND code = :code")
    abstract fun resetActive(code: String, email: String, contourName: String, actorType: String)

    /**
     * Only rows whose code already exists are changed; entities with unknown codes are ignored.
     */
    @Update
    abstract fun update(credentials: List<CredentialsEntity>)

    /**
     * REPLACE overwrites any existing row with the same code.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertOrReplace(credentials: CredentialsEntity)
}
