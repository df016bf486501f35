package unnamed;

/**
 * The chat tables (users, groups) live in the app's database: AppDatabase under the name the chat
 * code uses.
 */
public class ChatDatabase extends AppDatabase {
}
