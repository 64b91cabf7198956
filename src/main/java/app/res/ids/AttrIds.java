/*
 * Holds fixed tables of integer ids: int arrays, each an ordered list of ids, and int constants
 * that give positions inside such lists. There are no methods, and all values are set when the
 * class initializes. The index constants are compile-time constants, so the compiler copies their
 * values into any class that uses them; changing one means recompiling those users. Arrays and
 * indexes are tied only by order. An index means something only against the array it was counted
 * in, so inserting, removing or reordering an entry shifts every later position, and any constant
 * at or past that point must change with it.
 */
package app.res.ids;

/**
 * Final and holding only static members, so it carries no per-instance state and is used only
 * through its fields.
 */
public final class AttrIds {
	
	/** Attribute id sets, each listing the attributes of one styleable. */
	
	public static final int[] attrIdsLowerA = {
	    	2130903101,
	    	2130903108,
	    	2130903109,
	    	2130903236,
	    	2130903237,
	    	2130903238,
	    	2130903239,
	    	2130903240,
	    	2130903241,
	    	2130903267,
	    	2130903288,
	    	2130903289,
	    	2130903311,
	    	2130903384,
	    	2130903390,
	    	2130903396,
	    	2130903397,
	    	2130903400,
	    	2130903411,
	    	2130903426,
	    	2130903530,
	    	2130903586,
	    	2130903620,
	    	2130903637,
	    	2130903638,
	    	2130903711,
	    	2130903714,
	    	2130903804,
	    	2130903814};
	/**
	 * A single id, the same value that opens attrIdsH1 and attrIdsD1Set. A one-entry set has only
	 * position 0, so any index above 0 read against it throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrIdsLowerB = {
			16842931};
	/**
	 * A single id that also opens attrIdsE0 and sits at position 3 of attrIdsO5, so the same value
	 * has a different position in each set.
	 */
	public static final int[] attrIdsLowerC = {16843071};
	/**
	 * An empty set: its length is 0 and no index is valid against it. A loop over it runs zero
	 * times, while reading element 0 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrIdsLowerD = {};
	/**
	 * Five of its six ids also appear in attrIdsLowerA, but at other positions. For example,
	 * 2130903384 is position 3 here and position 13 there, so one index cannot serve both sets.
	 * Its other id, 2130903204, is not in attrIdsLowerA.
	 */
	public static final int[] attrIdsLowerE = {
			2130903101,
			2130903108,
			2130903204,
			2130903384,
			2130903714,
			2130903814};
	
	public static final int[] attrIdsLowerF = {
			2130903337,
			2130903412};
	/**
	 * Listed in ascending order, with the one smaller value first. Index constants refer to
	 * positions, not values, so moving any entry changes what those positions hold.
	 */
	public static final int[] attrIdsLowerG = {
			16842994,
			2130903153,
			2130903154,
			2130903519,
			2130903520,
			2130903582,
			2130903675,
			2130903677};
	/**
	 * Holds the same six ids in the same order as attrIdsE3Set, but the two are separate array
	 * objects. A write through one is not seen through the other, and comparing the two references
	 * with == gives false.
	 */
	public static final int[] attrIdsLowerH = {
			16843036,
			16843156,
			16843157,
			16843158,
			16843532,
			16843533};
	/**
	 * Its second id, 16843161, is also the first entry of attrIdsLowerJ and the only entry of
	 * attrIdsF3Set. It is at position 1 here and position 0 in both of those.
	 */
	public static final int[] attrIdsLowerI = {
			16842960,
			16843161};
	public static final int[] attrIdsLowerJ = {
			16843161,
			16843849,
			16843850,
			16843851};
	/**
	 * Three smaller ids, then five larger ones. 2130903311 is at position 3 here but at position
	 * 12 in attrIdsLowerA, and it recurs in several other sets at their own positions.
	 */
	public static final int[] attrIdsLowerK = {
			16842964,
			16843919,
			16844096,
			2130903311,
			2130903338,
			2130903511,
			2130903512,
			2130903705};
	/**
	 * Four ids from a narrow run with 2130903701 left out; that id appears in attrIdsC2. Because
	 * of the gap, a position cannot be found by subtracting the first id: 2130903702 sits at
	 * position 2, not 3.
	 */
	public static final int[] attrIdsLowerL = {
			2130903699,
			2130903700,
			2130903702,
			2130903703};
	public static final int[] attrIdsLowerM = {
			2130903509,
			2130903510};
	/**
	 * One smaller id followed by three larger ones, at positions 0 to 3.
	 */
	public static final int[] attrIdsLowerP = {
			16843033,
			2130903690,
			2130903802,
			2130903803};
	/**
	 * One smaller id, then the three consecutive ids 2130903799 to 2130903801 at positions 1 to 3.
	 */
	public static final int[] attrIdsLowerQ = {
			16843074,
			2130903799,
			2130903800,
			2130903801};
	/**
	 * All seven entries are in the lower range of values. The first, 16842804, also opens
	 * attrIdsLowerS, attrIdsF0, attrIdsP2, attrIdsJ5 and attrIdsO5.
	 */
	public static final int[] attrIdsLowerR = {
			16842804,
			16843117,
			16843118,
			16843119,
			16843120,
			16843666,
			16843667};
	/**
	 * 21 entries, positions 0 to 20. 2130903363, 2130903371, 2130903757 and 2130903785 sit at
	 * positions 15, 16, 19 and 20 here. The same four, in the same order, fill positions 12 to 15
	 * of attrIdsK3.
	 */
	public static final int[] attrIdsLowerS = {
		    	16842804,
		    	2130903096,
		    	2130903097,
		    	2130903098,
		    	2130903099,
		    	2130903100,
		    	2130903293,
		    	2130903294,
		    	2130903295,
		    	2130903296,
		    	2130903298,
		    	2130903299,
		    	2130903300,
		    	2130903301,
		    	2130903360,
		    	2130903363,
		    	2130903371,
		    	2130903447,
		    	2130903513,
		    	2130903757,
		    	2130903785};
	/**
	 * The largest set, with 125 entries, so valid positions run from 0 to 124. The ids mostly form
	 * consecutive runs with gaps. For example, 2130903054 is skipped between 2130903053 and
	 * 2130903055, and that id appears in attrIdsU2 instead.
	 */
	public static final int[] attrIdsLowerT = {
			16842839,
			16842926,
			2130903041,
			2130903042,
			2130903043,
			2130903044,
			2130903045,
			2130903046,
			2130903047,
			2130903048,
			2130903049,
			2130903050,
			2130903051,
			2130903052,
			2130903053,
			2130903055,
			2130903056,
			2130903057,
			2130903058,
			2130903059,
			2130903060,
			2130903061,
			2130903062,
			2130903063,
			2130903064,
			2130903065,
			2130903066,
			2130903067,
			2130903068,
			2130903069,
			2130903070,
			2130903071,
			2130903075,
			2130903080,
			2130903081,
			2130903082,
			2130903083,
			2130903095,
			2130903130,
			2130903146,
			2130903147,
			2130903148,
			2130903149,
			2130903150,
			2130903155,
			2130903156,
			2130903169,
			2130903176,
			2130903210,
			2130903211,
			2130903212,
			2130903213,
			2130903214,
			2130903215,
			2130903216,
			2130903223,
			2130903224,
			2130903230,
			2130903248,
			2130903279,
			2130903284,
			2130903285,
			2130903290,
			2130903292,
			2130903304,
			2130903305,
			2130903307,
			2130903308,
			2130903310,
			2130903396,
			2130903410,
			2130903515,
			2130903516,
			2130903517,
			2130903518,
			2130903521,
			2130903522,
			2130903523,
			2130903524,
			2130903525,
			2130903526,
			2130903527,
			2130903528,
			2130903529,
			2130903602,
			2130903603,
			2130903604,
			2130903619,
			2130903621,
			2130903642,
			2130903644,
			2130903645,
			2130903646,
			2130903656,
			2130903659,
			2130903661,
			2130903662,
			2130903687,
			2130903688,
			2130903726,
			2130903768,
			2130903770,
			2130903771,
			2130903772,
			2130903774,
			2130903775,
			2130903776,
			2130903777,
			2130903780,
			2130903781,
			2130903816,
			2130903817,
			2130903818,
			2130903819,
			2130903838,
			2130903841,
			2130903842,
			2130903843,
			2130903844,
			2130903845,
			2130903846,
			2130903847,
			2130903848,
			2130903849,
			2130903850};
	/**
	 * Seven ids at positions 0 to 6; an index of 7 or more against this set throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrIdsLowerU = {
			2130903102,
			2130903112,
			2130903114,
			2130903398,
			2130903571,
			2130903590,
			2130903837
			};
	/**
	 * 11 entries. Positions 8 to 10 hold the three ids that make up attrIdsB1, in the same order.
	 * So position 9 here, 2130903598, is position 1 there: an index into attrIdsB1 equals the
	 * index here minus 8.
	 */
	public static final int[] attrIdsC = {2130903110,
			2130903311,
			2130903348,
			2130903349,
			2130903350,
			2130903351,
			2130903352,
			2130903391,
			2130903596,
			2130903598,
			2130903599};
	/**
	 * 12 entries. The first two ids, 2130903110 and 2130903311, match attrIdsC at the same
	 * positions 0 and 1, after which the sets differ. The last id, 2130903577, also ends
	 * attrIdsW2.
	 */
	public static final int[] attrIdsD = {2130903110,
			2130903311,
			2130903418,
			2130903421,
			2130903423,
			2130903424,
			2130903427,
			2130903439,
			2130903440,
			2130903441,
			2130903446,
			2130903577};
	/**
	 * Thirteen ids. The pair 2130903664 and 2130903667 at positions 11 and 12 recurs in attrIdsF0,
	 * attrIdsN1, attrIdsN1Set, attrIdsC2, attrIdsR3 and attrIdsA4 at other positions, and on its
	 * own makes up attrIdsJ2.
	 */
	public static final int[] attrIdsQ = {16843840,
			2130903110,
			2130903120,
			2130903121,
			2130903122,
			2130903123,
			2130903124,
			2130903126,
			2130903127,
			2130903128,
			2130903376,
			2130903664,
			2130903667};
	/**
	 * A single id, so only position 0 is valid.
	 */
	public static final int[] attrIdsD0 = {2130903087};
	/**
	 * Two smaller ids at positions 0 and 1, then eleven larger ones at positions 2 to 12.
	 */
	public static final int[] attrIdsE0 = {16843071,
			16843072,
			2130903159,
			2130903160,
			2130903161,
			2130903163,
			2130903164,
			2130903165,
			2130903242,
			2130903243,
			2130903244,
			2130903245,
			2130903246};
	/**
	 * 41 entries, positions 0 to 40. Six smaller ids come first, so the first larger id,
	 * 2130903172, is at position 6.
	 */
	public static final int[] attrIdsF0 = {16842804,
			16842904,
			16842923,
			16843039,
			16843087,
			16843237,
			2130903172,
			2130903173,
			2130903174,
			2130903175,
			2130903177,
			2130903178,
			2130903179,
			2130903181,
			2130903182,
			2130903183,
			2130903184,
			2130903185,
			2130903186,
			2130903187,
			2130903192,
			2130903193,
			2130903194,
			2130903196,
			2130903197,
			2130903198,
			2130903199,
			2130903200,
			2130903201,
			2130903202,
			2130903203,
			2130903325,
			2130903389,
			2130903401,
			2130903406,
			2130903650,
			2130903664,
			2130903667,
			2130903672,
			2130903782,
			2130903786};
	/**
	 * Shares 2130903663 and 2130903680 with attrIdsH2. They are at positions 4 and 6 here and at
	 * positions 1 and 2 there.
	 */
	public static final int[] attrIdsU0 = {2130903171,
			2130903188,
			2130903189,
			2130903190,
			2130903663,
			2130903678,
			2130903680};
	/**
	 * 17 entries. The seven consecutive ids 2130903339 to 2130903345 fill positions 3 to 9; within
	 * that run only, position equals value minus 2130903336.
	 */
	public static final int[] attrIdsC1 = {2130903207,
			2130903208,
			2130903247,
			2130903339,
			2130903340,
			2130903341,
			2130903342,
			2130903343,
			2130903344,
			2130903345,
			2130903574,
			2130903651,
			2130903653,
			2130903706,
			2130903804,
			2130903805,
			2130903815};
	public static final int[] attrIdsD1 = {
			2130903454,
			2130903455};
	/**
	 * The first id, 16843173, is also the first of attrIdsA1, so position 0 holds the same value
	 * in both sets.
	 */
	public static final int[] attrIdsE1 = {16843173,
			16843551,
			2130903088};
	/**
	 * 2130903157 at position 2 here is position 0 in both attrIdsD2 and attrIdsG2.
	 */
	public static final int[] attrIdsF1 = {16843015,
			2130903151,
			2130903157,
			2130903158};
	public static final int[] attrIdsG1 = {2130903443,
			2130903704};
	public static final int[] attrIdsH1 = {16842931,
			2130903451,
			2130903452,
			2130903453,
			2130903497,
			2130903506,
			2130903507};
	public static final int[] attrIdsI1 = {2130903093,
			2130903094,
			2130903115,
			2130903209,
			2130903297,
			2130903375,
			2130903686,
			2130903789};
	/**
	 * 2130903389 and 2130903672 at positions 2 and 3 also appear in attrIdsF0 and attrIdsN1,
	 * further along in each.
	 */
	public static final int[] attrIdsJ1 = {2130903311,
			2130903346,
			2130903389,
			2130903672,
			2130903676};
	/**
	 * Its first id on its own makes up attrIdsO1, so position 0 has the same value in both sets.
	 */
	public static final int[] attrIdsK1 = {2130903118,
			2130903119};
	/**
	 * 17 entries. Only position 0 holds a smaller id; positions 1 to 16 hold larger ids in
	 * ascending order.
	 */
	public static final int[] attrIdsN1 = {16842766,
			2130903110,
			2130903111,
			2130903129,
			2130903311,
			2130903325,
			2130903353,
			2130903354,
			2130903389,
			2130903399,
			2130903573,
			2130903636,
			2130903650,
			2130903664,
			2130903667,
			2130903672,
			2130903833};
	public static final int[] attrIdsO1 = {2130903118};
	public static final int[] attrIdsQ1 = {2130903435,
			2130903514};
	/**
	 * Six consecutive ids, 2130903364 to 2130903369. Because this run has no gap, position equals
	 * value minus 2130903364; for example, 2130903367 is at position 3.
	 */
	public static final int[] attrIdsT1 = {2130903364,
			2130903365,
			2130903366,
			2130903367,
			2130903368,
			2130903369};
	public static final int[] attrIdsU1 = {16844082,
			16844083,
			16844095,
			16844143,
			16844144,
			2130903362,
			2130903370,
			2130903371,
			2130903372,
			2130903830};
	public static final int[] attrIdsV1 = {16843017,
			16843264,
			2130903373};
	/**
	 * Twelve entries, all in the lower range of values, at positions 0 to 11.
	 */
	public static final int[] attrIdsZ1 = {16843165,
			16843166,
			16843169,
			16843170,
			16843171,
			16843172,
			16843265,
			16843275,
			16844048,
			16844049,
			16844050,
			16844051};
	public static final int[] attrIdsA1 = {16843173,
			16844052};
	/**
	 * The same three ids, in the same order, as positions 8 to 10 of attrIdsC.
	 */
	public static final int[] attrIdsB1 = {2130903596,
			2130903598,
			2130903599};
	public static final int[] attrIdsC1Set = {16842927,
			16842948,
			16843046,
			16843047,
			16843048,
			2130903289,
			2130903291,
			2130903576,
			2130903671};
	public static final int[] attrIdsD1Set = {16842931,
			16842996,
			16842997,
			16843137};
	public static final int[] attrIdsE1Set = {16843436,
			16843437};
	/**
	 * Four consecutive ids, 2130903103 to 2130903106, at positions 0 to 3.
	 */
	public static final int[] attrIdsF1Set = {2130903103,
			2130903104,
			2130903105,
			2130903106};
	/**
	 * Five consecutive ids, 2130903549 to 2130903553, at positions 0 to 4.
	 */
	public static final int[] attrIdsK1Set = {2130903549,
			2130903550,
			2130903551,
			2130903552,
			2130903553};
	/**
	 * A single id that also sits at position 2 of attrIdsF3.
	 */
	public static final int[] attrIdsL1Set = {
			16843296};
	/**
	 * 21 entries. Positions 1 to 4 hold the same four ids that open attrIdsR2 at positions 0 to 3,
	 * so the same id is one position higher here.
	 */
	public static final int[] attrIdsN1Set = {16842964,
			16843191,
			16843192,
			16843193,
			16843194,
			16843237,
			2130903110,
			2130903111,
			2130903255,
			2130903311,
			2130903400,
			2130903402,
			2130903403,
			2130903404,
			2130903407,
			2130903408,
			2130903650,
			2130903664,
			2130903667,
			2130903707,
			2130903708};
	public static final int[] attrIdsH2 = {
			2130903170,
			2130903663,
			2130903680};
	
	public static final int[] attrIdsI2 = {16843277,
		2130903270,
		2130903271,
		2130903272,
		2130903273,
		2130903643,
		2130903851,
		2130903852,
		2130903853};
	
	/**
	 * Its first four ids match positions 1 to 4 of attrIdsN1Set; the remaining six are larger ids
	 * at positions 4 to 9.
	 */
	public static final int[] attrIdsR2 = {
		16843191,
		16843192,
		16843193,
		16843194,
		2130903419,
		2130903428,
		2130903429,
		2130903436,
		2130903437,
		2130903441};
	/**
	 * Ends with 2130903707 and 2130903708, the same pair that ends attrIdsR3 and attrIdsN1Set.
	 */
	public static final int[] attrIdsC2 = {
		16843237,
		2130903162,
		2130903172,
		2130903174,
		2130903650,
		2130903664,
		2130903667,
		2130903701,
		2130903707,
		2130903708};
	/**
	 * Holds the same two ids, in the same order, as attrIdsG2, but as a separate array object.
	 */
	public static final int[] attrIdsD2 = {
			2130903157,
			2130903834};
	public static final int[] attrIdsG2 = {
			2130903157,
			2130903834};
	/**
	 * Only the pair that recurs across many of the sets above; on its own it is positions 0 and 1.
	 */
	public static final int[] attrIdsJ2 = {
			2130903664,
			2130903667};
	/**
	 * attrIdsP2 holds these same two ids behind one extra leading id, so each is one position
	 * higher there. For example, 2130903513 is position 1 here and position 2 in attrIdsP2.
	 */
	public static final int[] attrIdsM2 = {
			16844159,
			2130903513};
	public static final int[] attrIdsP2 = {
			16842804,
			16844159,
			2130903513};
	/**
	 * Six ids in the lower range. Five of them are also in attrIdsU2; 16843232 is not.
	 */
	public static final int[] attrIdsT2 = {
			16842766,
			16842960,
			16843156,
			16843230,
			16843231,
			16843232};
	/**
	 * 23 entries. Positions 0 to 12 hold the smaller ids and positions 13 to 22 the larger ones.
	 */
	public static final int[] attrIdsU2 = {
			16842754,
			16842766,
			16842960,
			16843014,
			16843156,
			16843230,
			16843231,
			16843233,
			16843234,
			16843235,
			16843236,
			16843237,
			16843375,
			2130903054,
			2130903072,
			2130903074,
			2130903089,
			2130903235,
			2130903407,
			2130903408,
			2130903591,
			2130903670,
			2130903821};
	/**
	 * The six consecutive ids 16843052 to 16843057 fill positions 1 to 6.
	 */
	public static final int[] attrIdsV2 = {
			16842926,
			16843052,
			16843053,
			16843054,
			16843055,
			16843056,
			16843057,
			2130903635,
			2130903709};
	public static final int[] attrIdsW2 = {
			16842964,
			16842973,
			16843039,
			2130903311,
			2130903383,
			2130903418,
			2130903420,
			2130903422,
			2130903423,
			2130903424,
			2130903425,
			2130903428,
			2130903429,
			2130903430,
			2130903431,
			2130903432,
			2130903433,
			2130903434,
			2130903438,
			2130903441,
			2130903577};
	/**
	 * Its first id, 16843126, is also at position 1 of attrIdsD3Set.
	 */
	public static final int[] attrIdsX2 = {
			16843126,
			16843465,
			2130903594};
	public static final int[] attrIdsY2 = {
			2130903698};
	public static final int[] attrIdsZ2 = {
			2130903836
		};
	public static final int[] attrIdsA3 = {
		   2130903595,
		   2130903601
	};
	/**
	 * The five consecutive ids 2130903355 to 2130903359 fill positions 3 to 7.
	 */
	public static final int[] attrIdsB3 = {
			16842948,
			16842987,
			16842993,
			2130903355,
			2130903356,
			2130903357,
			2130903358,
			2130903359,
			2130903450,
			2130903649,
			2130903685,
			2130903691
	};
	public static final int[] attrIdsC3 = {
			2130903414
	};
	public static final int[] attrIdsD3 = {
			2130903125
	};
	/**
	 * 17 entries. The first four are in the lower range, and 16843296 at position 2 is also the
	 * only entry of attrIdsL1Set.
	 */
	public static final int[] attrIdsF3 = {
			16842970,
			16843039,
			16843296,
			16843364,
			2130903197,
			2130903231,
			2130903275,
			2130903377,
			2130903409,
			2130903449,
			2130903640,
			2130903641,
			2130903654,
			2130903655,
			2130903710,
			2130903718,
			2130903839
	};
	/**
	 * Ten ids from 2130903250 to 2130903260 with 2130903255 skipped. Past the gap, position equals
	 * value minus 2130903251; for example, 2130903260 is at position 9.
	 */
	public static final int[] attrIdsG3 = {
			2130903250,
			2130903251,
			2130903252,
			2130903253,
			2130903254,
			2130903256,
			2130903257,
			2130903258,
			2130903259,
			2130903260
	};
	
	public static final int[] attrIdsR3 = {
		2130903664,
		2130903667,
		2130903707,
		2130903708
	};
	/**
	 * 18 entries: four smaller ids at positions 0 to 3, then fourteen larger ones.
	 */
	public static final int[] attrIdsS3 = {
			16842788,
			16843078,
			16843486,
			16843487,
			2130903381,
			2130903382,
			2130903444,
			2130903445,
			2130903790,
			2130903791,
			2130903792,
			2130903796,
			2130903797,
			2130903798,
			2130903823,
			2130903824,
			2130903825,
			2130903826
	};
	/**
	 * Three consecutive ids, 2130903682 to 2130903684.
	 */
	public static final int[] attrIdsT3 = {
			2130903682,
			2130903683,
			2130903684
	};
	public static final int[] attrIdsU3 = {
			16843039,
			2130903073,
			2130903090,
			2130903107,
			2130903110,
			2130903111,
			2130903311,
			2130903569
	};
	public static final int[] attrIdsD3Set = {
			16842930,
			16843126,
			16843131,
			16843362,
			2130903620
	};
	/**
	 * The same six ids, in the same order, as attrIdsLowerH, held in a separate array.
	 */
	public static final int[] attrIdsE3Set = {
			16843036,
			16843156,
			16843157,
			16843158,
			16843532,
			16843533
	};
	public static final int[] attrIdsF3Set = {
			16843161
	};
	public static final int[] attrIdsG3Set = {
			16843044,
			16843045,
			16843074,
			2130903674,
			2130903689,
			2130903722,
			2130903723,
			2130903727,
			2130903793,
			2130903794,
			2130903795,
			2130903822,
			2130903827,
			2130903828
	};
	/**
	 * A single id, equal to position 1 of attrIdsD2 and attrIdsG2.
	 */
	public static final int[] attrIdsH3 = {
			2130903834
	};
	public static final int[] attrIdsI3 = {
			16842754,
			16842994,
			16843087
	};
	/**
	 * 25 ids. 2130903730 to 2130903751 fill positions 0 to 21; 2130903752 is skipped, so
	 * 2130903753 to 2130903755 take positions 22 to 24.
	 */
	public static final int[] attrIdsJ3 = {
			2130903730,
			2130903731,
			2130903732,
			2130903733,
			2130903734,
			2130903735,
			2130903736,
			2130903737,
			2130903738,
			2130903739,
			2130903740,
			2130903741,
			2130903742,
			2130903743,
			2130903744,
			2130903745,
			2130903746,
			2130903747,
			2130903748,
			2130903749,
			2130903750,
			2130903751,
			2130903753,
			2130903754,
			2130903755
	};
	/**
	 * 16 entries. The last four match ids found in attrIdsLowerS at other positions.
	 */
	public static final int[] attrIdsK3 = {
			16842901,
			16842902,
			16842903,
			16842904,
			16842906,
			16842907,
			16843105,
			16843106,
			16843107,
			16843108,
			16843692,
			16844165,
			2130903363,
			2130903371,
			2130903757,
			2130903785
	};
	public static final int[] attrIdsY3 = {
			2130903783
	};
	
	
	/**
	 * 62 entries, positions 0 to 61. The run of constants suffixed 4 and 5 below spans 0 to 61, so
	 * every one of those values is in bounds for an array this long.
	 */
	public static final int[] attrIdsA4 = {
			16842766,
			16842906,
			16843088,
			2130903135,
			2130903136,
			2130903137,
			2130903138,
			2130903139,
			2130903140,
			2130903141,
			2130903142,
			2130903143,
			2130903144,
			2130903145,
			2130903261,
			2130903262,
			2130903263,
			2130903264,
			2130903265,
			2130903266,
			2130903317,
			2130903318,
			2130903319,
			2130903320,
			2130903321,
			2130903322,
			2130903329,
			2130903330,
			2130903331,
			2130903332,
			2130903333,
			2130903334,
			2130903335,
			2130903385,
			2130903386,
			2130903387,
			2130903388,
			2130903392,
			2130903393,
			2130903394,
			2130903395,
			2130903605,
			2130903606,
			2130903607,
			2130903608,
			2130903609,
			2130903611,
			2130903612,
			2130903613,
			2130903632,
			2130903633,
			2130903634,
			2130903664,
			2130903667,
			2130903693,
			2130903694,
			2130903695,
			2130903696,
			2130903697,
			2130903715,
			2130903716,
			2130903717
	};
	public static final int[] attrIdsJ5 = {
			16842804,
			2130903323,
			2130903324
	};
	
	/**
	 * 30 entries, positions 0 to 29. Ids 2130903236 to 2130903241 sit at positions 5 to 10 here
	 * and at positions 3 to 8 of attrIdsLowerA.
	 */
	public static final int[] attrIdsN5 = {
			16842927,
			16843072,
			2130903152,
			2130903205,
			2130903206,
			2130903236,
			2130903237,
			2130903238,
			2130903239,
			2130903240,
			2130903241,
			2130903530,
			2130903531,
			2130903570,
			2130903577,
			2130903584,
			2130903585,
			2130903620,
			2130903711,
			2130903712,
			2130903713,
			2130903804,
			2130903806,
			2130903807,
			2130903808,
			2130903809,
			2130903810,
			2130903811,
			2130903812,
			2130903813};
	public static final int[] attrIdsO5 = {
			16842804,
			16842965,
			16842998,
			16843071,
			16843072,
			16843087,
			2130903110};
	public static final int[] attrIdsP5 = {
			16842752,
			16842970,
			2130903597,
			2130903600,
			2130903787
	};
	public static final int[] attrIdsQ5 = {
			16842964,
			2130903110,
			2130903111};
	/**
	 * The trailing comma inside the braces is legal Java and adds no element, so this set still
	 * has length 1.
	 */
	public static final int[] attrIdsR5 = {
			16842948,
	};
	/**
	 * Three ids in the lower range, at positions 0 to 2.
	 */
	public static final int[] attrIdsS5 = {
			16842960,
			16842994,
			16842995
	};
	
	
	
	/** Indices of single attributes within the id sets above. */
	public static final int attrIndexA = 5;
	/**
	 * attrIndexA0 through attrIndexT0 count up from 20 and continue the run of attrIndexLowerG0
	 * through attrIndexLowerZ0 (0 to 19). The run stops at 40, and attrIdsF0, with 41 entries, has
	 * positions up to 40.
	 */
	public static final int attrIndexA0 = 20;
	public static final int attrIndexA2 = 8;
	public static final int attrIndexA3 = 5;
	/**
	 * attrIndexA4 through attrIndexZ4 run 25 to 50, following on from attrIndexLowerZ4, which is
	 * 24.
	 */
	public static final int attrIndexA4 = 25;
	public static final int attrIndexB = 6;
	public static final int attrIndexB0 = 21;
	public static final int attrIndexB2 = 9;
	public static final int attrIndexB3 = 6;
	public static final int attrIndexB4 = 26;
	public static final int attrIndexC0 = 22;
	public static final int attrIndexC3 = 7;
	public static final int attrIndexC4 = 27;
	public static final int attrIndexD0 = 23;
	public static final int attrIndexD4 = 28;
	/**
	 * attrIndexE through attrIndexP run 0 to 11, one step each. The same numbers recur under other
	 * names, so equal values do not mean the same entry.
	 */
	public static final int attrIndexE = 0;
	public static final int attrIndexE0 = 24;
	public static final int attrIndexE2 = 0;
	public static final int attrIndexE4 = 29;
	public static final int attrIndexF = 1;
	public static final int attrIndexF0 = 25;
	public static final int attrIndexF2 = 1;
	public static final int attrIndexF4 = 30;
	public static final int attrIndexG = 2;
	public static final int attrIndexG0 = 26;
	public static final int attrIndexG1 = 0;
	public static final int attrIndexG4 = 31;
	public static final int attrIndexH = 3;
	public static final int attrIndexH0 = 27;
	public static final int attrIndexH1 = 1;
	public static final int attrIndexH2 = 0;
	public static final int attrIndexH4 = 32;
	public static final int attrIndexI = 4;
	public static final int attrIndexI0 = 28;
	public static final int attrIndexI1 = 2;
	public static final int attrIndexI2 = 1;
	public static final int attrIndexI4 = 33;
	public static final int attrIndexJ = 5;
	public static final int attrIndexJ0 = 29;
	public static final int attrIndexJ1 = 3;
	public static final int attrIndexJ4 = 34;
	public static final int attrIndexK = 6;
	public static final int attrIndexK0 = 30;
	public static final int attrIndexK2 = 0;
	public static final int attrIndexK4 = 35;
	public static final int attrIndexL = 7;
	public static final int attrIndexL0 = 31;
	public static final int attrIndexL2 = 1;
	public static final int attrIndexL3 = 0;
	public static final int attrIndexL4 = 36;
	public static final int attrIndexM = 8;
	public static final int attrIndexM0 = 32;
	public static final int attrIndexM1 = 0;
	public static final int attrIndexM3 = 1;
	public static final int attrIndexM4 = 37;
	public static final int attrIndexN = 9;
	public static final int attrIndexN0 = 33;
	public static final int attrIndexN2 = 0;
	public static final int attrIndexN3 = 2;
	public static final int attrIndexN4 = 38;
	public static final int attrIndexO = 10;
	public static final int attrIndexO0 = 34;
	public static final int attrIndexO1 = 0;
	public static final int attrIndexO2 = 1;
	public static final int attrIndexO3 = 3;
	public static final int attrIndexO4 = 39;
	public static final int attrIndexP = 11;
	public static final int attrIndexP0 = 35;
	public static final int attrIndexP1 = 1;
	public static final int attrIndexP3 = 4;
	public static final int attrIndexP4 = 40;
	/**
	 * The next constant in this run, attrIndexR0, is 38, so position 37 has no constant in the
	 * run.
	 */
	public static final int attrIndexQ0 = 36;
	public static final int attrIndexQ1 = 2;
	public static final int attrIndexQ2 = 0;
	public static final int attrIndexQ3 = 5;
	public static final int attrIndexQ4 = 41;
	/**
	 * attrIndexR through attrIndexZ start again at 0 and end at 8, separate from the run that ends
	 * at attrIndexP.
	 */
	public static final int attrIndexR = 0;
	public static final int attrIndexR0 = 38;
	public static final int attrIndexR1 = 3;
	public static final int attrIndexR2 = 1;
	public static final int attrIndexR3 = 6;
	public static final int attrIndexR4 = 42;
	public static final int attrIndexS = 1;
	public static final int attrIndexS0 = 39;
	public static final int attrIndexS1 = 4;
	public static final int attrIndexS2 = 2;
	public static final int attrIndexS3 = 7;
	public static final int attrIndexS4 = 43;
	public static final int attrIndexT = 2;
	public static final int attrIndexT0 = 40;
	public static final int attrIndexT1 = 5;
	public static final int attrIndexT3 = 8;
	public static final int attrIndexT4 = 44;
	public static final int attrIndexU = 3;
	public static final int attrIndexU1 = 6;
	public static final int attrIndexU3 = 9;
	public static final int attrIndexU4 = 45;
	public static final int attrIndexV = 4;
	/**
	 * attrIndexV0 through attrIndexZ0 start again at 0 and run to 4, apart from the run that
	 * reached 40.
	 */
	public static final int attrIndexV0 = 0;
	public static final int attrIndexV1 = 7;
	public static final int attrIndexV3 = 10;
	public static final int attrIndexV4 = 46;
	public static final int attrIndexW = 5;
	public static final int attrIndexW0 = 1;
	public static final int attrIndexW1 = 8;
	/**
	 * The run suffixed 3 skips 11 here and skips 13 at attrIndexX3, which is 14.
	 */
	public static final int attrIndexW3 = 12;
	public static final int attrIndexW4 = 47;
	public static final int attrIndexX = 6;
	public static final int attrIndexX0 = 2;
	public static final int attrIndexX1 = 9;
	public static final int attrIndexX3 = 14;
	public static final int attrIndexX4 = 48;
	public static final int attrIndexY = 7;
	public static final int attrIndexY0 = 3;
	public static final int attrIndexY1 = 10;
	public static final int attrIndexY4 = 49;
	public static final int attrIndexZ = 8;
	public static final int attrIndexZ0 = 4;
	public static final int attrIndexZ1 = 11;
	/**
	 * Unlike its neighbors in the run suffixed 3, this one is 0 rather than continuing from 14.
	 */
	public static final int attrIndexZ3 = 0;
	public static final int attrIndexZ4 = 50;
	
	/**
	 * attrIndexLowerA0 to attrIndexLowerC0 are 9 to 11, the same numbers as attrIndexLowerP0 to
	 * attrIndexLowerR0. One number can therefore name different positions in different sets.
	 */
	public static final int attrIndexLowerA0 = 9;
	public static final int attrIndexLowerA1 = 5;
	public static final int attrIndexLowerA2 = 12;
	/**
	 * Continues the run that ended at attrIndexZ4 (50). attrIndexLowerB5 then jumps to 54, so 52
	 * and 53 have no constant, and the run ends at attrIndexLowerI5, which is 61.
	 */
	public static final int attrIndexLowerA5 = 51;
	public static final int attrIndexLowerB0 = 10;
	public static final int attrIndexLowerB1 = 6;
	public static final int attrIndexLowerB2 = 13;
	/**
	 * Starts the run suffixed 4 at 0. It climbs by one per letter up to attrIndexLowerZ4 (24) and
	 * then carries on at attrIndexA4.
	 */
	public static final int attrIndexLowerB4 = 0;
	public static final int attrIndexLowerB5 = 54;
	public static final int attrIndexLowerC0 = 11;
	public static final int attrIndexLowerC2 = 14;
	public static final int attrIndexLowerC4 = 1;
	public static final int attrIndexLowerC5 = 55;
	public static final int attrIndexLowerD2 = 15;
	public static final int attrIndexLowerD4 = 2;
	public static final int attrIndexLowerD5 = 56;
	public static final int attrIndexLowerE2 = 16;
	public static final int attrIndexLowerE3 = 0;
	public static final int attrIndexLowerE4 = 3;
	public static final int attrIndexLowerE5 = 57;
	/**
	 * Jumps from 16 to 19, so positions 17 and 18 have no constant in this run.
	 */
	public static final int attrIndexLowerF2 = 19;
	public static final int attrIndexLowerF4 = 4;
	public static final int attrIndexLowerF5 = 58;
	public static final int attrIndexLowerG0 = 0;
	public static final int attrIndexLowerG2 = 20;
	public static final int attrIndexLowerG4 = 5;
	public static final int attrIndexLowerG5 = 59;
	public static final int attrIndexLowerH0 = 1;
	public static final int attrIndexLowerH3 = 0;
	public static final int attrIndexLowerH4 = 6;
	public static final int attrIndexLowerH5 = 60;
	public static final int attrIndexLowerI0 = 2;
	public static final int attrIndexLowerI3 = 1;
	public static final int attrIndexLowerI4 = 7;
	public static final int attrIndexLowerI5 = 61;
	public static final int attrIndexLowerJ0 = 3;
	public static final int attrIndexLowerJ2 = 1;
	public static final int attrIndexLowerJ3 = 2;
	public static final int attrIndexLowerJ4 = 8;
	public static final int attrIndexLowerK0 = 4;
	public static final int attrIndexLowerK2 = 2;
	public static final int attrIndexLowerK3 = 3;
	public static final int attrIndexLowerK4 = 9;
	/**
	 * Starts a new short run at 0, through attrIndexLowerM5 at 2, unrelated to the run suffixed 5
	 * above that reaches 61.
	 */
	public static final int attrIndexLowerK5 = 0;
	public static final int attrIndexLowerL0 = 5;
	public static final int attrIndexLowerL1 = 0;
	public static final int attrIndexLowerL2 = 3;
	public static final int attrIndexLowerL3 = 4;
	public static final int attrIndexLowerL4 = 10;
	public static final int attrIndexLowerL5 = 1;
	public static final int attrIndexLowerM0 = 6;
	public static final int attrIndexLowerM1 = 1;
	public static final int attrIndexLowerM2 = 4;
	public static final int attrIndexLowerM3 = 5;
	public static final int attrIndexLowerM4 = 11;
	public static final int attrIndexLowerM5 = 2;
	public static final int attrIndexLowerN = 0;
	public static final int attrIndexLowerN0 = 7;
	public static final int attrIndexLowerN2 = 5;
	public static final int attrIndexLowerN3 = 6;
	public static final int attrIndexLowerN4 = 12;
	public static final int attrIndexLowerO = 1;
	public static final int attrIndexLowerO0 = 8;
	public static final int attrIndexLowerO2 = 6;
	public static final int attrIndexLowerO3 = 7;
	public static final int attrIndexLowerO4 = 13;
	public static final int attrIndexLowerP0 = 9;
	public static final int attrIndexLowerP1 = 0;
	public static final int attrIndexLowerP2 = 7;
	public static final int attrIndexLowerP3 = 8;
	public static final int attrIndexLowerP4 = 14;
	public static final int attrIndexLowerQ0 = 10;
	public static final int attrIndexLowerQ2 = 8;
	public static final int attrIndexLowerQ3 = 9;
	public static final int attrIndexLowerQ4 = 15;
	public static final int attrIndexLowerR0 = 11;
	public static final int attrIndexLowerR1 = 0;
	public static final int attrIndexLowerR4 = 16;
	public static final int attrIndexLowerS0 = 12;
	public static final int attrIndexLowerS1 = 1;
	public static final int attrIndexLowerS2 = 0;
	public static final int attrIndexLowerS4 = 17;
	public static final int attrIndexLowerT0 = 13;
	public static final int attrIndexLowerT2 = 1;
	public static final int attrIndexLowerT4 = 18;
	public static final int attrIndexLowerU0 = 14;
	public static final int attrIndexLowerU2 = 2;
	public static final int attrIndexLowerU4 = 19;
	/**
	 * attrIndexLowerV through attrIndexLowerZ run 0 to 4, the same values as attrIndexLowerV3 to
	 * attrIndexLowerZ3 and attrIndexV0 to attrIndexZ0.
	 */
	public static final int attrIndexLowerV = 0;
	public static final int attrIndexLowerV0 = 15;
	public static final int attrIndexLowerV2 = 3;
	public static final int attrIndexLowerV3 = 0;
	public static final int attrIndexLowerV4 = 20;
	public static final int attrIndexLowerW = 1;
	public static final int attrIndexLowerW0 = 16;
	public static final int attrIndexLowerW1 = 0;
	public static final int attrIndexLowerW2 = 4;
	public static final int attrIndexLowerW3 = 1;
	public static final int attrIndexLowerW4 = 21;
	public static final int attrIndexLowerX = 2;
	public static final int attrIndexLowerX0 = 17;
	public static final int attrIndexLowerX1 = 1;
	public static final int attrIndexLowerX2 = 5;
	public static final int attrIndexLowerX3 = 2;
	public static final int attrIndexLowerX4 = 22;
	public static final int attrIndexLowerY = 3;
	public static final int attrIndexLowerY0 = 18;
	public static final int attrIndexLowerY1 = 2;
	public static final int attrIndexLowerY2 = 6;
	public static final int attrIndexLowerY3 = 3;
	public static final int attrIndexLowerY4 = 23;
	public static final int attrIndexLowerZ = 4;
	public static final int attrIndexLowerZ0 = 19;
	public static final int attrIndexLowerZ2 = 7;
	public static final int attrIndexLowerZ3 = 4;
	/**
	 * Ends the run begun at attrIndexLowerB4. The next value, 25, belongs to attrIndexA4, so
	 * changing any member of this run can break the sequence that continues through the 5-suffixed
	 * constants.
	 */
	public static final int attrIndexLowerZ4 = 24;
	
	
}
