package project.qindi.qyg.egame;

/**
 * The player's values: loaded at start, each under the key it is saved with.
 */
public class GameData {
	public static int MONEY, BS_NUM, LIFE;
	/** Teach: the tutorial is done; JHYX: levels 2 and up are paid. */
	public static boolean Teach, JHYX, BUY_SHOP1, BUY_SHOP2, BUY_SHOP4;
	public static boolean[] Buy = new boolean[3];
	public static boolean[] PLAYER1_CJ = new boolean[6], PLAYER2_CJ = new boolean[6],
			PLAYER3_CJ = new boolean[6];
	/** Shop levels 0..4 at indices 1..4. */
	public static int[] Intensify = new int[5];
	public static int[] PLAYER_LEVELS = new int[3], PLAYER_JINGYAN = new int[3];
	public static int[] FIRE_TIME = { 1, 1, 1 };
	/** Experience needed at each level 0..5; level 6 is the top. */
	public static int[] EXPERIENCE = { 2000, 4000, 8000, 12000, 16000, 20000 };
	/** Width of each hero's experience bar, 0..340. */
	public static float[] JINGYANTIAO = new float[3];
	static final String[] INTENSIFY_KEYS = { "", "zidanweili", "ceyizidan", "jishenhujia", "jiguangdun" };

	public static void load(ConfigUtil c) {
		if (c.loadInt("Level") == 0)
			c.saveInt("Level", 1);
		MONEY = c.loadInt("money");
		for (int i = 1; i < Intensify.length; i++)
			Intensify[i] = c.loadInt(INTENSIFY_KEYS[i]);
		BUY_SHOP1 = c.loadBoolean("百分百掉落");
		BUY_SHOP2 = c.loadBoolean("双倍奖励");
		BUY_SHOP4 = c.loadBoolean("终极幻象");
		Buy[0] = c.loadBoolean("Buy0");
		Buy[1] = c.loadBoolean("Buy1");
		Buy[2] = c.loadBoolean("购买所有关卡");
		Teach = c.loadBoolean("Teach");
		JHYX = c.loadBoolean("JHYX");
		for (int i = 0; i < 3; i++) {
			PLAYER_LEVELS[i] = c.loadInt("player_levels" + i);
			PLAYER_JINGYAN[i] = c.loadInt("player_jingyan" + i);
			update(i);
		}
	}

	/**
	 * Opens hero n's skills for its level (all of them in the tutorial) and sets its bar.
	 */
	static void update(int n) {
		boolean[] cj = n == 0 ? PLAYER1_CJ : n == 1 ? PLAYER2_CJ : PLAYER3_CJ;
		for (int k = 0; k < 6; k++)
			cj[k] = !Teach || PLAYER_LEVELS[n] > k;
		JINGYANTIAO[n] = PLAYER_LEVELS[n] == 6 ? 340
				: Math.min(340, 340f * PLAYER_JINGYAN[n] / EXPERIENCE[PLAYER_LEVELS[n]]);
	}

	/** Gives hero n experience, levelling it up while it has enough, and saves both. */
	public static void addJingyan(int n, int jingyan) {
		PLAYER_JINGYAN[n] += jingyan;
		while (PLAYER_LEVELS[n] < 6 && PLAYER_JINGYAN[n] >= EXPERIENCE[PLAYER_LEVELS[n]]) {
			PLAYER_JINGYAN[n] -= EXPERIENCE[PLAYER_LEVELS[n]];
			PLAYER_LEVELS[n]++;
		}
		if (PLAYER_LEVELS[n] == 6)
			PLAYER_JINGYAN[n] = 0;
		save(n);
	}

	/** One level up for hero n (a paid level), keeping its experience. */
	public static void levelUp(int n) {
		if (PLAYER_LEVELS[n] < 6)
			PLAYER_LEVELS[n]++;
		if (PLAYER_LEVELS[n] == 6)
			PLAYER_JINGYAN[n] = 0;
		save(n);
	}

	static void save(int n) {
		GameVeiw.configUtil.saveInt("player_levels" + n, PLAYER_LEVELS[n]);
		GameVeiw.configUtil.saveInt("player_jingyan" + n, PLAYER_JINGYAN[n]);
		update(n);
	}

	public static boolean player1() {
		return PLAYER_LEVELS[0] == 6;
	}

	public static boolean player2() {
		return PLAYER_LEVELS[1] == 6;
	}

	public static boolean player3() {
		return PLAYER_LEVELS[2] == 6;
	}
}
