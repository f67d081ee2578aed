package unnamed

/**
 * Written for the migration effect handler of another version: what it tells the migration
 * screen (done, show the error, close).
 */
enum class MigrationFeedback {
    Complete,
    ShowError,
    Dismiss
}
